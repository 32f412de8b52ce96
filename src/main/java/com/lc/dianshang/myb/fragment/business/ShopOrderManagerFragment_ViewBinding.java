/*
 * Fills ShopOrderManagerFragment's topbar, magicIndicator and viewPager fields from a root view,
 * and clears them on unbind. Every lookup is required, so a missing id or a view of a different
 * class fails during construction.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShopOrderManagerFragment_ViewBinding implements Unbinder {
  private ShopOrderManagerFragment target;

  public ShopOrderManagerFragment_ViewBinding(ShopOrderManagerFragment target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", QMUIViewPager.class);
  }

  @Override
  public void unbind() {
    ShopOrderManagerFragment target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
