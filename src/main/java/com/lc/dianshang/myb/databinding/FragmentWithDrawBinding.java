/*
 * Gives typed, null-checked access to the ten child views of the fragment_with_draw layout under a
 * QMUIWindowInsetLayout2 root: four EditText fields, a QMUILinearLayout, a QMUITopBarLayout, three
 * TextView fields and a MaterialButton. Both inflate overloads funnel into bind, which also
 * accepts a tree inflated elsewhere. bind looks up each child by id and throws a
 * NullPointerException naming the first missing one, so the private constructor runs only with
 * every view present. All references are final and set once.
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

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class FragmentWithDrawBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its type matches the cast applied in bind.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final EditText etCardBank;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final QMUILinearLayout llNum;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvMoneyHead;

  /**
   * A MaterialButton, though its name carries a tv prefix; the view under tv_submit must be of
   * that class or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton tvSubmit;

  /**
   * Private so every instance comes from bind, which has already null-checked each argument.
   */
  private FragmentWithDrawBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull EditText etCardBank, @NonNull EditText etCardNum, @NonNull EditText etMoney,
      @NonNull EditText etName, @NonNull QMUILinearLayout llNum, @NonNull QMUITopBarLayout topbar,
      @NonNull TextView tvAll, @NonNull TextView tvAllMoney, @NonNull TextView tvMoneyHead,
      @NonNull MaterialButton tvSubmit) {
    this.rootView = rootView;
    this.etCardBank = etCardBank;
    this.etCardNum = etCardNum;
    this.etMoney = etMoney;
    this.etName = etName;
    this.llNum = llNum;
    this.topbar = topbar;
    this.tvAll = tvAll;
    this.tvAllMoney = tvAllMoney;
    this.tvMoneyHead = tvMoneyHead;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_with_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithDrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Lookups run in the order listed; if et_money and tv_all are both absent, id is R.id.et_money
    // at the break, so only et_money is reported and tv_all surfaces on the next bind once
    // et_money exists.
    missingId: {
      id = R.id.et_card_bank;
      EditText etCardBank = ViewBindings.findChildViewById(rootView, id);
      if (etCardBank == null) {
        break missingId;
      }

      id = R.id.et_card_num;
      EditText etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_num;
      QMUILinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_head;
      TextView tvMoneyHead = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyHead == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      MaterialButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found; a root of another class throws
      // ClassCastException here rather than the NullPointerException below.
      return new FragmentWithDrawBinding((QMUIWindowInsetLayout2) rootView, etCardBank, etCardNum,
          etMoney, etName, llNum, topbar, tvAll, tvAllMoney, tvMoneyHead, tvSubmit);
    }
    // getResourceName converts the id held at the break into its package:type/entry name, so the
    // message names the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
