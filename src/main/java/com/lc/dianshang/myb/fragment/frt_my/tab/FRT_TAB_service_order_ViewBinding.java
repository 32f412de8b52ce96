/*
 * Binds FRT_TAB_service_order's top bar, indicator and pager fields from a root view, and nulls
 * them on unbind.
 */
package com.lc.dianshang.myb.fragment.frt_my.tab;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FRT_TAB_service_order_ViewBinding implements Unbinder {
    private FRT_TAB_service_order target;

    public FRT_TAB_service_order_ViewBinding(FRT_TAB_service_order target, View source) {
        this.target = target;

        // A missing id or a wrong view type makes the lookup throw with the field name in its
        // message.
        target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", QMUIViewPager.class);
    }

    @Override
    public void unbind() {
        FRT_TAB_service_order target = this.target;
        // Guards against a second unbind: target is cleared first, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBarLayout = null;
        target.magicIndicator = null;
        target.viewPager = null;
    }
}
