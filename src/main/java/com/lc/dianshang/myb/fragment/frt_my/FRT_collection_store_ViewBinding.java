/*
 * Assigns FRT_collection_store's refreshLayout and rv from the pull and rv views in the given
 * root, and fails if either view is missing or of the wrong type. unbind nulls both fields and the
 * target, so a second call throws IllegalStateException.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_collection_store_ViewBinding implements Unbinder {
    private FRT_collection_store target;

    public FRT_collection_store_ViewBinding(FRT_collection_store target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FRT_collection_store target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rv = null;
    }
}
