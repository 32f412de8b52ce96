/*
 * Fills the seven view fields of FRT_zhibo_end from an inflated layout and clears them in unbind;
 * each lookup fails with IllegalStateException if its id is missing or has the wrong view type.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_zhibo_end_ViewBinding implements Unbinder {
  private FRT_zhibo_end target;

  public FRT_zhibo_end_ViewBinding(FRT_zhibo_end target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.focusTv = Utils.findRequiredViewAsType(source, R.id.focus_tv, "field 'focusTv'", TextView.class);
    target.zanTv = Utils.findRequiredViewAsType(source, R.id.zan_tv, "field 'zanTv'", TextView.class);
    // saveTv and deleteTv have to be bound here before the fragment's iniView attaches their click
    // listeners.
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.tv_save_replay, "field 'saveTv'", TextView.class);
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.tv_delete_replay, "field 'deleteTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FRT_zhibo_end target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws at the check above, because the first one set target to null.
    this.target = null;

    target.topBar = null;
    target.timeTv = null;
    target.numTv = null;
    target.focusTv = null;
    target.zanTv = null;
    target.saveTv = null;
    target.deleteTv = null;
  }
}
