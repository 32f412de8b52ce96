/*
 * ButterKnife view binding for FRT_service_order. The constructor finds the required pull and rv
 * views in the inflated layout and assigns them to the fragment, and unbind clears both. Calling
 * unbind a second time throws IllegalStateException, because target is set to null on the first
 * call.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_service_order_ViewBinding implements Unbinder {
    private FRT_service_order target;

    public FRT_service_order_ViewBinding(FRT_service_order target, View source) {
        this.target = target;

        target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FRT_service_order target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pull = null;
        target.rv = null;
    }
}
