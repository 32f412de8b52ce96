/*
 * Butter Knife binding for FRT_limit_det. The parent binding fills the inherited FRT_det fields
 * first, then the six timed-sale header views are looked up by ID and fail if missing. unbind
 * clears these fields before delegating to the parent.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public class FRT_limit_det_ViewBinding extends FRT_det_ViewBinding {
  private FRT_limit_det target;

  public FRT_limit_det_ViewBinding(FRT_limit_det target, View source) {
    // The parent constructor must run first so the inherited fields are bound before the subclass
    // ones.
    super(target, source);

    this.target = target;

    target.limitRl = Utils.findRequiredViewAsType(source, R.id.limit_rl, "field 'limitRl'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", QMUIProgressBar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'titleTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.endTv = Utils.findRequiredViewAsType(source, R.id.end_tv, "field 'endTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FRT_limit_det target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.limitRl = null;
    target.progressBar = null;
    target.titleTv = null;
    target.numTv = null;
    target.timeTv = null;
    target.endTv = null;

    // The parent's unbind runs last, after this class's own fields are cleared, and clears the
    // inherited fields.
    super.unbind();
  }
}
