/*
 * Connects FRT_product_store_det to its layout through ButterKnife. The constructor finds the top
 * bar, the list and the refresh layout in the source view and stores them in the fragment's
 * fields; unbind clears them again.
 */
package com.lc.dianshang.myb.fragment.frt_cart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_product_store_det_ViewBinding implements Unbinder {
  private FRT_product_store_det target;

  @UiThread
  public FRT_product_store_det_ViewBinding(FRT_product_store_det target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FRT_product_store_det target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.rv = null;
    target.pull = null;
  }
}
