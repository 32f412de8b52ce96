/*
 * Connects HomeTabSelectView's rv field to the view with id R.id.rv, found under source; the
 * one-argument constructor uses the view itself as source. The lookup throws if that view is
 * missing or is not a RecyclerView. unbind clears the field and the stored target, and a second
 * unbind throws IllegalStateException.
 */
package com.lc.dianshang.myb.ui.header;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;

public class HomeTabSelectView_ViewBinding implements Unbinder {
    private HomeTabSelectView target;

    public HomeTabSelectView_ViewBinding(HomeTabSelectView target) {
        this(target, target);
    }

    public HomeTabSelectView_ViewBinding(HomeTabSelectView target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeTabSelectView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
    }
}
