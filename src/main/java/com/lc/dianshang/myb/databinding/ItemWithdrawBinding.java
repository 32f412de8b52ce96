/*
 * Binds the item_withdraw layout, a ConstraintLayout root holding one ImageView and six TextViews.
 * bind looks up the seven children by id in a fixed order. The first null result sends control
 * past the return to a NullPointerException naming that id; otherwise every field of the returned
 * holder is set. getRoot hands back the root so callers can attach or reuse it.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class ItemWithdrawBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot; the child fields are public and final, so a
   * holder's view references never change after bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyStatus;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBank,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyStatus, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderTime, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.tvMoney = tvMoney;
    this.tvMoneyStatus = tvMoneyStatus;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done separately below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For a root lacking both tv_money and tv_status, only tv_money is reported, because the lookups
   * stop at the first null.
   */
  @NonNull
  public static ItemWithdrawBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_status;
      TextView tvMoneyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // every child was found.
      return new ItemWithdrawBinding((ConstraintLayout) rootView, ivBank, tvMoney, tvMoneyStatus,
          tvOrderNum, tvOrderTime, tvStatus, tvTitle);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
