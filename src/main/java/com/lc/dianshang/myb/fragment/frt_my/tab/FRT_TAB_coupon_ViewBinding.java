/*
 * Generated ButterKnife binder that copies the magicIndicator and viewPager views from an inflated
 * layout into FRT_TAB_coupon's fields, and sets them back to null on unbind.
 */
package com.lc.dianshang.myb.fragment.frt_my.tab;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FRT_TAB_coupon_ViewBinding implements Unbinder {
  private FRT_TAB_coupon target;

  public FRT_TAB_coupon_ViewBinding(FRT_TAB_coupon target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout without
    // either view fails at bind time.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", QMUIViewPager.class);
  }

  @Override
  public void unbind() {
    FRT_TAB_coupon target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
