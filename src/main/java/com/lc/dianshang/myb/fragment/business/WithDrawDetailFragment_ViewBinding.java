/*
 * Binds WithDrawDetailFragment's toolbar, list and refresh layout from the given root view,
 * failing if any id is missing or has another class. unbind clears those three fields once and
 * throws if it is called again.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithDrawDetailFragment_ViewBinding implements Unbinder {
  private WithDrawDetailFragment target;

  public WithDrawDetailFragment_ViewBinding(WithDrawDetailFragment target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithDrawDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind hit the IllegalStateException above instead of
    // clearing the fields twice.
    this.target = null;

    target.topbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
