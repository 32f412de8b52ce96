/*
 * Links FRT_TAB_collection's six view fields to the views of an inflated layout and clears them
 * again later. The constructor finds each view by id and casts it to the field's type.
 * ButterKnife's findRequiredViewAsType throws when a view is missing or has another type, and
 * names the quoted field in the message. unbind clears the target reference first, so a second
 * call throws IllegalStateException. It then nulls each view field, so the fragment stops holding
 * the views.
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

public class FRT_TAB_collection_ViewBinding implements Unbinder {
    private FRT_TAB_collection target;

    public FRT_TAB_collection_ViewBinding(FRT_TAB_collection target, View source) {
        this.target = target;

        target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", QMUIViewPager.class);
        target.delRl = Utils.findRequiredViewAsType(source, R.id.bottom_del_rl, "field 'delRl'", RelativeLayout.class);
        target.allCb = Utils.findRequiredViewAsType(source, R.id.bottom_all_cb, "field 'allCb'", CheckBox.class);
        target.delTv = Utils.findRequiredViewAsType(source, R.id.bottom_del_tv, "field 'delTv'", TextView.class);
    }

    @Override
    public void unbind() {
        FRT_TAB_collection target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topBarLayout = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.delRl = null;
        target.allCb = null;
        target.delTv = null;
    }
}
