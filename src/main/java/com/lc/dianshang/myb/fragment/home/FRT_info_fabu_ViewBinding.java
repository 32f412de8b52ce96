/*
 * Binds FRT_info_fabu's four view fields from its inflated layout by id and clears them again on
 * unbind. The constructor does the lookups, and unbind nulls the fields once.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FRT_info_fabu_ViewBinding implements Unbinder {
  private FRT_info_fabu target;

  /**
   * Each lookup throws if its view is missing or of the wrong type, and the field name is included
   * in the message.
   */
  public FRT_info_fabu_ViewBinding(FRT_info_fabu target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", QMUIViewPager.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FRT_info_fabu target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.searchTv = null;
  }
}
