/*
 * Wires a FRT_zhibo_det_2 instance to its layout: the constructor looks up nine views by id in the
 * given root and stores them in the fragment's fields, and unbind sets them back to null. The
 * constructor has to run against the inflated layout before the fragment reads any of these
 * fields, and unbind can succeed only once per binding.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_zhibo_det_2_ViewBinding implements Unbinder {
  private FRT_zhibo_det_2 target;

  public FRT_zhibo_det_2_ViewBinding(FRT_zhibo_det_2 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has another type, so a layout change fails here instead of later as a null field.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.rvTiktok = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvTiktok'", RecyclerView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayoutCompat.class);
    target.tvdrop = Utils.findRequiredViewAsType(source, R.id.tv_drop, "field 'tvdrop'", TextView.class);
    target.ivDrop = Utils.findRequiredViewAsType(source, R.id.iv_drop, "field 'ivDrop'", ImageView.class);
    target.header_zhibo = Utils.findRequiredViewAsType(source, R.id.header_zhibo, "field 'header_zhibo'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tagRv = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'tagRv'", RecyclerView.class);
    target.magicRv = Utils.findRequiredViewAsType(source, R.id.magic, "field 'magicRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FRT_zhibo_det_2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call fail at the check above.
    this.target = null;

    target.topBar = null;
    target.rvTiktok = null;
    target.llType = null;
    target.tvdrop = null;
    target.ivDrop = null;
    target.header_zhibo = null;
    target.iv_back = null;
    target.tagRv = null;
    target.magicRv = null;
  }
}
