/*
 * Butter Knife binding for FRT_income. The constructor fills four view fields and sends clicks on
 * the withdraw label to the fragment's OnClick, and unbind nulls those fields and removes the
 * listener. unbind may run only once per binding; a second call throws IllegalStateException.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_income_ViewBinding implements Unbinder {
  private FRT_income target;

  /**
   * Kept only so unbind can detach the listener, because the withdraw label has no field in the
   * fragment.
   */
  private View withdrawTvView;

  public FRT_income_ViewBinding(FRT_income target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.header_income_money_tv, "field 'moneyTv'", TextView.class);
    // A layout without header_income_withdraw_tv makes binding fail here, because the click hook
    // needs that view.
    view = Utils.findRequiredView(source, R.id.header_income_withdraw_tv, "method 'OnClick'");
    withdrawTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
  }

  @Override
  public void unbind() {
    FRT_income target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.refreshLayout = null;
    target.rv = null;
    target.moneyTv = null;

    // Detaching the listener keeps later clicks from calling OnClick after the fields are cleared.
    withdrawTvView.setOnClickListener(null);
    withdrawTvView = null;
  }
}
