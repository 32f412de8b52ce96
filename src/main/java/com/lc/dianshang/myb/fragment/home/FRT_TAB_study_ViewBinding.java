/*
 * Binds the three views of FRT_TAB_study for ButterKnife. The constructor finds each required view
 * by id in the inflated layout and assigns it to the target's field. unbind nulls those fields and
 * drops the target.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FRT_TAB_study_ViewBinding implements Unbinder {
  private FRT_TAB_study target;

  public FRT_TAB_study_ViewBinding(FRT_TAB_study target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.magic = Utils.findRequiredViewAsType(source, R.id.magic, "field 'magic'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FRT_TAB_study target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.magic = null;
    target.viewPager = null;
  }
}
