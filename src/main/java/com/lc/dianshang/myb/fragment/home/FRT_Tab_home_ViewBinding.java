/*
 * Binds four views of FRT_Tab_home for ButterKnife: the top bar, the indicator, the pager and the
 * empty-state layout. The constructor looks up each required view by id in the inflated layout and
 * stores it in the matching field. unbind clears all four fields and forgets the target.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FRT_Tab_home_ViewBinding implements Unbinder {
  private FRT_Tab_home target;

  public FRT_Tab_home_ViewBinding(FRT_Tab_home target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", QMUIViewPager.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FRT_Tab_home target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means any later unbind fails fast instead
    // of nulling the fields again.
    this.target = null;

    target.topBarLayout = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.emptyLl = null;
  }
}
