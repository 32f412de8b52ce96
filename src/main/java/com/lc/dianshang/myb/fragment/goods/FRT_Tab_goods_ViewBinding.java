/*
 * Butter Knife binding that fills the fragment's top bar and pager fields from the inflated view,
 * then clears them on unbind.
 */
package com.lc.dianshang.myb.fragment.goods;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class FRT_Tab_goods_ViewBinding implements Unbinder {
  private FRT_Tab_goods target;

  public FRT_Tab_goods_ViewBinding(FRT_Tab_goods target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", QMUIViewPager.class);
  }

  @Override
  public void unbind() {
    FRT_Tab_goods target = this.target;
    // Clearing target makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.viewPager = null;
  }
}
