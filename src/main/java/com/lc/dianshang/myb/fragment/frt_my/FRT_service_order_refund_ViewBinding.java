/*
 * ButterKnife binding for FRT_service_order_refund. It assigns the required topbar and qm_rl views
 * to the fragment's fields and clears them on unbind. A second unbind throws
 * IllegalStateException, because target is set to null first.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_service_order_refund_ViewBinding implements Unbinder {
    private FRT_service_order_refund target;

    public FRT_service_order_refund_ViewBinding(FRT_service_order_refund target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from the layout or the view has
        // another type, and the error names the field being bound.
        target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
        target.qmRl = Utils.findRequiredViewAsType(source, R.id.qm_rl, "field 'qmRl'", QMUIRelativeLayout.class);
    }

    @Override
    public void unbind() {
        FRT_service_order_refund target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBarLayout = null;
        target.qmRl = null;
    }
}
