/*
 * Binds the top bar, indicator and pager of FRT_TAB_home_more from its inflated layout and clears
 * them again on unbind.
 */
package com.lc.dianshang.myb.fragment.home.tab;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FRT_TAB_home_more_ViewBinding implements Unbinder {
  private FRT_TAB_home_more target;

  /**
   * Each lookup throws if the id is missing or the view has another type, so the layout must
   * contain all three.
   */
  public FRT_TAB_home_more_ViewBinding(FRT_TAB_home_more target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", QMUIViewPager.class);
  }

  @Override
  public void unbind() {
    FRT_TAB_home_more target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
