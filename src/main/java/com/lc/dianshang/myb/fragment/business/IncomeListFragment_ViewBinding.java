/*
 * Connects IncomeListFragment's three view fields to the views in its inflated layout and clears
 * them again on unbind.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncomeListFragment_ViewBinding implements Unbinder {
  private IncomeListFragment target;

  public IncomeListFragment_ViewBinding(IncomeListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IncomeListFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
