/*
 * Links CouponMainFragment's view fields to the views of an inflated layout and clears them again
 * later. The constructor finds each view by id and casts it to the field's type. ButterKnife's
 * findRequiredViewAsType throws when a view is missing or has another type, and names the quoted
 * field in the message. unbind drops the target first, so a second call throws
 * IllegalStateException. It then nulls every view field, so the fragment stops holding the views.
 */
package com.lc.dianshang.myb.fragment.frt_my.tab;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class CouponMainFragment_ViewBinding implements Unbinder {
    private CouponMainFragment target;

    public CouponMainFragment_ViewBinding(CouponMainFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'toolbar'", QMUITopBarLayout.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
        target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayoutCompat.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", QMUIViewPager.class);
        target.my_bottom= Utils.findRequiredViewAsType(source, R.id.my_bottom, "field 'my_bottom'", MaterialButton.class);
    }

    @Override
    public void unbind() {
        CouponMainFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.tvLimit = null;
        target.tvFree = null;
        target.llTop = null;
        target.viewPager = null;
        target.my_bottom=null;
    }
}
