/*
 * Looks up the wallet fragment's top bar, refresh layout, list and balance text in the inflated
 * layout and assigns them to its fields. Each lookup fails if the id is missing or the view has
 * the wrong type. unbind sets those fields back to null.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_wallet_ViewBinding implements Unbinder {
  private FRT_wallet target;

  @UiThread
  public FRT_wallet_ViewBinding(FRT_wallet target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.header_wallet_money_tv, "field 'moneyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FRT_wallet target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.refreshLayout = null;
    target.rv = null;
    target.moneyTv = null;
  }
}
