/*
 * Binds the frt_income_withdraw layout, holding four EditText fields, two TextView fields and a
 * top bar, all final and set once. A caller inflates through inflate or wraps an already inflated
 * view through bind. bind resolves the seven ids in alphabetical field order and leaves the
 * labeled block at the first absent one; otherwise it builds the binding with the root cast to
 * QMUIWindowInsetLayout. The binding only keeps references; reading or writing text in the
 * EditText fields is up to the code holding it.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtIncomeWithdrawBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final EditText incomeWithdrawMoneyEd;

  @NonNull
  public final EditText incomeWithdrawNameEd;

  @NonNull
  public final TextView incomeWithdrawSureTv;

  @NonNull
  public final EditText incomeWithdrawTelEd;

  @NonNull
  public final EditText incomeWithdrawZhiEd;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tv;

  /**
   * Parameter order mirrors field order. The four EditText parameters share a type, so swapping
   * two of them at a call site would compile and bind the wrong boxes.
   */
  private FrtIncomeWithdrawBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull EditText incomeWithdrawMoneyEd, @NonNull EditText incomeWithdrawNameEd,
      @NonNull TextView incomeWithdrawSureTv, @NonNull EditText incomeWithdrawTelEd,
      @NonNull EditText incomeWithdrawZhiEd, @NonNull QMUITopBarLayout topbar,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.incomeWithdrawMoneyEd = incomeWithdrawMoneyEd;
    this.incomeWithdrawNameEd = incomeWithdrawNameEd;
    this.incomeWithdrawSureTv = incomeWithdrawSureTv;
    this.incomeWithdrawTelEd = incomeWithdrawTelEd;
    this.incomeWithdrawZhiEd = incomeWithdrawZhiEd;
    this.topbar = topbar;
    this.tv = tv;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtIncomeWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as parent and false, so no LayoutParams come from a parent and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtIncomeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here and done through addView, so that bind always receives the
    // inflated layout root and not parent.
    View root = inflater.inflate(R.layout.frt_income_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtIncomeWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.income_withdraw_money_ed;
      EditText incomeWithdrawMoneyEd = ViewBindings.findChildViewById(rootView, id);
      if (incomeWithdrawMoneyEd == null) {
        break missingId;
      }

      id = R.id.income_withdraw_name_ed;
      EditText incomeWithdrawNameEd = ViewBindings.findChildViewById(rootView, id);
      if (incomeWithdrawNameEd == null) {
        break missingId;
      }

      id = R.id.income_withdraw_sure_tv;
      // Bound as a TextView; a view of an incompatible type under this id would fail with
      // ClassCastException instead of a null check.
      TextView incomeWithdrawSureTv = ViewBindings.findChildViewById(rootView, id);
      if (incomeWithdrawSureTv == null) {
        break missingId;
      }

      id = R.id.income_withdraw_tel_ed;
      EditText incomeWithdrawTelEd = ViewBindings.findChildViewById(rootView, id);
      if (incomeWithdrawTelEd == null) {
        break missingId;
      }

      id = R.id.income_withdraw_zhi_ed;
      EditText incomeWithdrawZhiEd = ViewBindings.findChildViewById(rootView, id);
      if (incomeWithdrawZhiEd == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new FrtIncomeWithdrawBinding((QMUIWindowInsetLayout) rootView, incomeWithdrawMoneyEd,
          incomeWithdrawNameEd, incomeWithdrawSureTv, incomeWithdrawTelEd, incomeWithdrawZhiEd,
          topbar, tv);
    }
    // Example: if every view is present except income_withdraw_tel_ed, the block exits with id set
    // to that id, and the message ends in id/income_withdraw_tel_ed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
