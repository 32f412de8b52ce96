/*
 * Looks up the pull-to-refresh layout and both lists in the inflated view and assigns them to the
 * fragment's fields; unbind clears those fields again.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_factory_saler_ViewBinding implements Unbinder {
  private FRT_factory_saler target;

  public FRT_factory_saler_ViewBinding(FRT_factory_saler target, View source) {
    this.target = target;

    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.erRv = Utils.findRequiredViewAsType(source, R.id.er_rv, "field 'erRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FRT_factory_saler target = this.target;
    // A second unbind finds target already null and throws, so the bindings cannot be cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull = null;
    target.rv = null;
    target.erRv = null;
  }
}
