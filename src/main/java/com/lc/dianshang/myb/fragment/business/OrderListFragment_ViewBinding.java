/*
 * Binds OrderListFragment's rv and pull fields to the views with those ids in the given layout,
 * and sets them back to null on unbind.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has the wrong type, so both fields are
    // non-null once construction succeeds.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.pull = null;
  }
}
