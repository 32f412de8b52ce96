/*
 * Fills the fragment's topbar, rv and pull fields from the inflated view; findRequiredViewAsType
 * is used for each one. unbind sets those fields back to null and drops its target, so calling it
 * a second time throws.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchOrderListFragment_ViewBinding implements Unbinder {
    private SearchOrderListFragment target;

    public SearchOrderListFragment_ViewBinding(SearchOrderListFragment target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchOrderListFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.rv = null;
        target.pull = null;
    }
}
