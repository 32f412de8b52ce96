/*
 * Looks up ten views in the given root view and stores each one in a field of the cart fragment.
 * Unbind sets those fields back to null. The constructor must run after the layout exists, because
 * each lookup is required and fails if the id is missing or the view has the wrong type. Unbind
 * may run only once per binding.
 */
package com.lc.dianshang.myb.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_car_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which is how a second unbind call is
   * detected.
   */
  private FRT_car target;

  public FRT_car_ViewBinding(FRT_car target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.pull is absent from source or is not a
    // SmartRefreshLayout; the quoted text names the field in that error.
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.cartRl = Utils.findRequiredViewAsType(source, R.id.cart_rl, "field 'cartRl'", RelativeLayout.class);
    target.editTv = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editTv'", TextView.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'saveTv'", TextView.class);
    target.delTv = Utils.findRequiredViewAsType(source, R.id.bt_del, "field 'delTv'", TextView.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FRT_car target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes every later unbind call throw instead of
    // repeating the work.
    this.target = null;

    // After this the fragment no longer holds references to its views.
    target.pull = null;
    target.topBarLayout = null;
    target.rv = null;
    target.tvPrice = null;
    target.cbAll = null;
    target.cartRl = null;
    target.editTv = null;
    target.saveTv = null;
    target.delTv = null;
    target.bottomRl = null;
  }
}
