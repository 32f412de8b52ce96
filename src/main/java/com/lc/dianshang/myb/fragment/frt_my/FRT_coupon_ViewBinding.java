/*
 * Binds FRT_coupon's pull and rv fields from its inflated view. findRequiredViewAsType throws if
 * an id is missing or has the wrong type. unbind clears both fields and drops the target.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_coupon_ViewBinding implements Unbinder {
    private FRT_coupon target;

    public FRT_coupon_ViewBinding(FRT_coupon target, View source) {
        this.target = target;

        target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FRT_coupon target = this.target;
        // A second unbind finds no target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pull = null;
        target.rv = null;
    }
}
