/*
 * Connects the fragment's view fields to views found by id under a root view, and later clears
 * them. The constructor fills each field from the given root, and unbind sets each one back to
 * null. unbind works once per instance; a second call throws.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_zhibo_yuyue_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It becomes null after unbind, which marks the bindings
   * as cleared.
   */
  private FRT_zhibo_yuyue target;

  public FRT_zhibo_yuyue_ViewBinding(FRT_zhibo_yuyue target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field's type. The quoted
    // text names the field in the error ButterKnife raises when the id is missing or the view has
    // the wrong type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.ed_tel = Utils.findRequiredViewAsType(source, R.id.ed_tel, "field 'ed_tel'", TextView.class);
    target.ed_addr = Utils.findRequiredViewAsType(source, R.id.ed_addr, "field 'ed_addr'", TextView.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", TextView.class);
    target.ed_remark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'ed_remark'", TextView.class);
    // The iv field is bound to the view with id iv_1, not iv.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.dotTv1 = Utils.findRequiredViewAsType(source, R.id.tv_dot_1, "field 'dotTv1'", TextView.class);
    target.dotTv2 = Utils.findRequiredViewAsType(source, R.id.tv_dot_2, "field 'dotTv2'", TextView.class);
    target.dotTv3 = Utils.findRequiredViewAsType(source, R.id.tv_dot_3, "field 'dotTv3'", TextView.class);
    target.ed_tel_1 = Utils.findRequiredViewAsType(source, R.id.ed_tel_1, "field 'ed_tel_1'", TextView.class);
    target.ed_addr_1 = Utils.findRequiredViewAsType(source, R.id.ed_addr_1, "field 'ed_addr_1'", TextView.class);
    target.ed_name_1 = Utils.findRequiredViewAsType(source, R.id.ed_name_1, "field 'ed_name_1'", TextView.class);
    target.ed_remark_1 = Utils.findRequiredViewAsType(source, R.id.ed_remark_1, "field 'ed_remark_1'", TextView.class);
    target.dotTv1_1 = Utils.findRequiredViewAsType(source, R.id.tv_dot_1_1, "field 'dotTv1_1'", TextView.class);
    target.dotTv2_1 = Utils.findRequiredViewAsType(source, R.id.tv_dot_2_1, "field 'dotTv2_1'", TextView.class);
    target.dotTv3_1 = Utils.findRequiredViewAsType(source, R.id.tv_dot_3_1, "field 'dotTv3_1'", TextView.class);
    target.peopleTv = Utils.findRequiredViewAsType(source, R.id.tv_yuyue_people, "field 'peopleTv'", TextView.class);
    target.peopleTv2 = Utils.findRequiredViewAsType(source, R.id.tv_yuyue_people2, "field 'peopleTv2'", TextView.class);
  }

  @Override
  public void unbind() {
    FRT_zhibo_yuyue target = this.target;
    // A second unbind call finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    // Dropping every view reference lets the views be freed while the fragment object itself lives
    // on.
    target.topBar = null;
    target.tv_save = null;
    target.ed_tel = null;
    target.ed_addr = null;
    target.ed_name = null;
    target.ed_remark = null;
    target.iv = null;
    target.rv = null;
    target.dotTv1 = null;
    target.dotTv2 = null;
    target.dotTv3 = null;
    target.ed_tel_1 = null;
    target.ed_addr_1 = null;
    target.ed_name_1 = null;
    target.ed_remark_1 = null;
    target.dotTv1_1 = null;
    target.dotTv2_1 = null;
    target.dotTv3_1 = null;
    target.peopleTv = null;
    target.peopleTv2 = null;
  }
}
