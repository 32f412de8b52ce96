/*
 * Binds the six view fields of FRT_TAB_pulish to views found under a given root view, and clears
 * them again on unbind.
 */
package com.lc.dianshang.myb.fragment.frt_my.tab;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FRT_TAB_pulish_ViewBinding implements Unbinder {
    private FRT_TAB_pulish target;

    public FRT_TAB_pulish_ViewBinding(FRT_TAB_pulish target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view is of
        // another type, so a layout lacking any of these ids stops the bind.
        target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", QMUIViewPager.class);
        target.delRl = Utils.findRequiredViewAsType(source, R.id.bottom_del_rl, "field 'delRl'", RelativeLayout.class);
        target.allCb = Utils.findRequiredViewAsType(source, R.id.bottom_all_cb, "field 'allCb'", CheckBox.class);
        target.delTv = Utils.findRequiredViewAsType(source, R.id.bottom_del_tv, "field 'delTv'", TextView.class);
    }

    @Override
    public void unbind() {
        FRT_TAB_pulish target = this.target;
        // A second call finds target null and throws, so unbind runs at most once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view tree.
        target.topBarLayout = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.delRl = null;
        target.allCb = null;
        target.delTv = null;
    }
}
