/*
 * Binds the top bar, refresh layout, list and confirm button of FRT_add_product_list by id and
 * nulls them again on unbind.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_add_product_list_ViewBinding implements Unbinder {
  private FRT_add_product_list target;

  /**
   * Every view is required: a missing id or a wrong view type makes the lookup throw, and the
   * field name in quotes appears in the error.
   */
  public FRT_add_product_list_ViewBinding(FRT_add_product_list target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.sureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sureBtn'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    FRT_add_product_list target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.refreshLayout = null;
    target.rv = null;
    target.sureBtn = null;
  }
}
