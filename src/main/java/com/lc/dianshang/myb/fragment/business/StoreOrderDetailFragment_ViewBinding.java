/*
 * Assigns the fragment's three @BindView fields from the inflated view by id, and clears them
 * again. findRequiredViewAsType throws, naming the field, when a view is missing or has another
 * type. unbind nulls the fields and rejects a second call.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreOrderDetailFragment_ViewBinding implements Unbinder {
  private StoreOrderDetailFragment target;

  public StoreOrderDetailFragment_ViewBinding(StoreOrderDetailFragment target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreOrderDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind hit the check above.
    this.target = null;

    target.topbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
