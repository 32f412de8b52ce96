/*
 * Looks up the coin fragment's top bar, refresh layout, list and balance text in a source view and
 * stores them in the fragment's fields, failing if any of them is missing. unbind clears those
 * fields once and throws IllegalStateException if it is called again.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

// 我的美币
public class FRT_coin_ViewBinding implements Unbinder {
  private FRT_coin target;

  public FRT_coin_ViewBinding(FRT_coin target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.coinTv = Utils.findRequiredViewAsType(source, R.id.header_coin_money_tv, "field 'coinTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FRT_coin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.topBarLayout = null;
    target.refreshLayout = null;
    target.rv = null;
    target.coinTv = null;
  }
}
