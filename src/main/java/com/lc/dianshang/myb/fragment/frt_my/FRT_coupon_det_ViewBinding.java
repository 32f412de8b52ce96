/*
 * Butter Knife binding for FRT_coupon_det. The constructor looks up eight views by id in the
 * inflated layout and stores them in the fragment's fields, and unbind clears them again. Call the
 * two in that order, each once per binding, because a second unbind throws IllegalStateException.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_coupon_det_ViewBinding implements Unbinder {
  private FRT_coupon_det target;

  public FRT_coupon_det_ViewBinding(FRT_coupon_det target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or the view is not of the
    // given class, so the layout and these fields must change together. The id decides what is
    // bound, as titleTv and timeTv show with their differently named ids.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.shopTv = Utils.findRequiredViewAsType(source, R.id.shop_tv, "field 'shopTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.shop_title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.shop_time_tv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.getTv = Utils.findRequiredViewAsType(source, R.id.get_tv, "field 'getTv'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FRT_coupon_det target = this.target;
    // Clearing target first makes unbind a one-shot call, and the local copy still lets the fields
    // below be nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.shopTv = null;
    target.titleTv = null;
    target.timeTv = null;
    target.contentTv = null;
    target.getTv = null;
    target.tvCode = null;
    target.typeTv = null;
  }
}
