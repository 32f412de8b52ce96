/*
 * Binds FRT_factory_shop's views for ButterKnife. The constructor looks up rv_menu, rv and pull in
 * the inflated view and assigns them to the fragment's fields, failing on a missing or mistyped
 * view. unbind clears all three fields.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_factory_shop_ViewBinding implements Unbinder {
  private FRT_factory_shop target;

  public FRT_factory_shop_ViewBinding(FRT_factory_shop target, View source) {
    this.target = target;

    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FRT_factory_shop target = this.target;
    // Because target is nulled on the first unbind, a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
    target.rv = null;
    target.pull = null;
  }
}
