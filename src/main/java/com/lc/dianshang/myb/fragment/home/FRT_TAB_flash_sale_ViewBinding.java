/*
 * Fills the three view fields of FRT_TAB_flash_sale from the inflated root by id on construction.
 * findRequiredViewAsType fails when a view is absent or of another type. unbind nulls those fields
 * and may run only once.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FRT_TAB_flash_sale_ViewBinding implements Unbinder {
  private FRT_TAB_flash_sale target;

  public FRT_TAB_flash_sale_ViewBinding(FRT_TAB_flash_sale target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", QMUIViewPager.class);
  }

  @Override
  public void unbind() {
    FRT_TAB_flash_sale target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
