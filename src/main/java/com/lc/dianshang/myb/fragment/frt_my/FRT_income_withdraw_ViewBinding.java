/*
 * Binds the withdraw screen's views from an inflated source view into the target fragment's
 * fields: a top bar, four edit texts and a text view. It also routes debounced clicks on the
 * confirm view to the target's Ontixian method. Calling unbind clears those fields and the
 * listener, and a second call throws.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_income_withdraw_ViewBinding implements Unbinder {
  private FRT_income_withdraw target;

  /**
   * Kept so that unbind can detach the click listener from the confirm view.
   */
  private View sureView;

  public FRT_income_withdraw_ViewBinding(final FRT_income_withdraw target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from source, and the quoted string names the
    // field or method in that error.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.nameEd = Utils.findRequiredViewAsType(source, R.id.income_withdraw_name_ed, "field 'nameEd'", EditText.class);
    target.telEd = Utils.findRequiredViewAsType(source, R.id.income_withdraw_tel_ed, "field 'telEd'", EditText.class);
    target.zhiEd = Utils.findRequiredViewAsType(source, R.id.income_withdraw_zhi_ed, "field 'zhiEd'", EditText.class);
    target.moneyEd = Utils.findRequiredViewAsType(source, R.id.income_withdraw_money_ed, "field 'moneyEd'", EditText.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.income_withdraw_sure_tv, "method 'Ontixian'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Ontixian();
      }
    });
  }

  @Override
  public void unbind() {
    FRT_income_withdraw target = this.target;
    // The first unbind nulls this.target, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.nameEd = null;
    target.telEd = null;
    target.zhiEd = null;
    target.moneyEd = null;
    target.tv = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
