/*
 * Binds MoneyManageFragment's fifteen view fields to its layout and routes clicks on the withdraw
 * button and the two rows to the fragment's onClick. The three clickable views are also kept in
 * fields of this class, so unbind can detach their listeners after the fragment's fields are
 * cleared. The constructor has to run on the inflated layout before the fragment touches any bound
 * view, and unbind may run only once.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MoneyManageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MoneyManageFragment target;

  /**
   * Kept apart from the target's fields so the listeners can still be removed after those fields
   * are nulled.
   */
  private View tvWithdrawView;
  private View llDetailView;
  private View llRecordView;

  public MoneyManageFragment_ViewBinding(MoneyManageFragment target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    View view;
    // The untyped lookup gives one reference for both the typed field and the listener; castView
    // then checks that the view is a MaterialButton.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClick'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", MaterialButton.class);
    tvWithdrawView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, so a quick
    // double tap does not push two fragments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view itself, whose id onClick switches on.
        target.onClick(p0);
      }
    });
    target.tvMoneyHead = Utils.findRequiredViewAsType(source, R.id.tv_money_head, "field 'tvMoneyHead'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // Bound as a plain View, so no type check is made.
    target.viewMoneyBg = Utils.findRequiredView(source, R.id.view_money_bg, "field 'viewMoneyBg'");
    target.guideline2 = Utils.findRequiredViewAsType(source, R.id.guideline2, "field 'guideline2'", Guideline.class);
    target.ivUncomeMoney = Utils.findRequiredViewAsType(source, R.id.iv_uncome_money, "field 'ivUncomeMoney'", ImageView.class);
    target.tvUncomeMoneyHead = Utils.findRequiredViewAsType(source, R.id.tv_uncome_money_head, "field 'tvUncomeMoneyHead'", TextView.class);
    target.tvUncomeMoney = Utils.findRequiredViewAsType(source, R.id.tv_uncome_money, "field 'tvUncomeMoney'", TextView.class);
    target.ivAvaiableMoney = Utils.findRequiredViewAsType(source, R.id.iv_avaiable_money, "field 'ivAvaiableMoney'", ImageView.class);
    target.tvAvaiableMoneyHead = Utils.findRequiredViewAsType(source, R.id.tv_avaiable_money_head, "field 'tvAvaiableMoneyHead'", TextView.class);
    target.tvAvaiableMoney = Utils.findRequiredViewAsType(source, R.id.tv_avaiable_money, "field 'tvAvaiableMoney'", TextView.class);
    // Same pattern as the withdraw button: one lookup, a cast, and a listener that forwards to
    // onClick.
    view = Utils.findRequiredView(source, R.id.ll_detail, "field 'llDetail' and method 'onClick'");
    target.llDetail = Utils.castView(view, R.id.ll_detail, "field 'llDetail'", QMUILinearLayout.class);
    llDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_record, "field 'llRecord' and method 'onClick'");
    target.llRecord = Utils.castView(view, R.id.ll_record, "field 'llRecord'", QMUILinearLayout.class);
    llRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoneyManageFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.topbar = null;
    target.tvWithdraw = null;
    target.tvMoneyHead = null;
    target.tvMoney = null;
    target.viewMoneyBg = null;
    target.guideline2 = null;
    target.ivUncomeMoney = null;
    target.tvUncomeMoneyHead = null;
    target.tvUncomeMoney = null;
    target.ivAvaiableMoney = null;
    target.tvAvaiableMoneyHead = null;
    target.tvAvaiableMoney = null;
    target.llDetail = null;
    target.llRecord = null;

    // The anonymous listeners capture target, so clearing them stops the views from holding the
    // fragment after unbind.
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    llDetailView.setOnClickListener(null);
    llDetailView = null;
    llRecordView.setOnClickListener(null);
    llRecordView = null;
  }
}
