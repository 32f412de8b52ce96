/*
 * Connects FRT_service_pay_sucess to its layout through ButterKnife. The constructor fills the top
 * bar, title and order-number fields from the source view and sends clicks on the look button to
 * OnEvent. unbind clears all of this and may run only once.
 */
package com.lc.dianshang.myb.fragment.frt_cart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_service_pay_sucess_ViewBinding implements Unbinder {
  private FRT_service_pay_sucess target;

  /**
   * Only this binding holds the look button, because the fragment has no field for it; unbind
   * needs it to remove the listener.
   */
  private View lookView;

  @UiThread
  public FRT_service_pay_sucess_ViewBinding(final FRT_service_pay_sucess target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.service_pay_success_title_tv, "field 'titleTv'", TextView.class);
    target.tradeNoTv = Utils.findRequiredViewAsType(source, R.id.service_pay_success_tradeno_tv, "field 'tradeNoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_pay_success_look_tv, "method 'OnEvent'");
    lookView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so one tap
    // opens one detail page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FRT_service_pay_sucess target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.titleTv = null;
    target.tradeNoTv = null;

    lookView.setOnClickListener(null);
    lookView = null;
  }
}
