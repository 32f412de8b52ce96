/*
 * Binds FRT_bake's top bar, tab indicator and view pager from the root view passed to the
 * constructor, and unbind sets those three fields back to null. A missing or wrongly typed view
 * throws when binding, and a second unbind throws IllegalStateException because target is already
 * null.
 */
package com.lc.dianshang.myb.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FRT_bake_ViewBinding implements Unbinder {
  private FRT_bake target;

  /**
   * The root must contain the topbar, magic and viewPager ids, because each lookup is required.
   */
  public FRT_bake_ViewBinding(FRT_bake target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.magic = Utils.findRequiredViewAsType(source, R.id.magic, "field 'magic'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FRT_bake target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.magic = null;
    target.viewPager = null;
  }
}
