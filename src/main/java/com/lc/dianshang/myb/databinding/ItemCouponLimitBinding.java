/*
 * Binds the ten required child views of the item_coupon_limit layout, with its QMUILinearLayout
 * root, to final fields. inflate creates the tree and calls bind, which resolves each id in turn
 * under the root and builds the instance only when none is null. tvStatus and tvType are
 * QMUIButton and llPrice is a ConstraintLayout. The views in the layout must have these types, or
 * the lookups fail with ClassCastException instead of the missing-id exception.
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
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemCouponLimitBinding implements ViewBinding {
  /**
   * Returned by getRoot; never null, because bind casts and passes the root it was given.
   */
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Declared as ConstraintLayout; a view of another type under ll_price makes bind throw
   * ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final ConstraintLayout llPrice;

  @NonNull
  public final TextView moneyHead;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final QMUIButton tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final QMUIButton tvType;

  /**
   * Private, so the only path to an instance is bind, which passes ten non-null children.
   */
  private ItemCouponLimitBinding(@NonNull QMUILinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout llPrice, @NonNull TextView moneyHead, @NonNull TextView tvDistance,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyLimit, @NonNull TextView tvName,
      @NonNull QMUIButton tvStatus, @NonNull TextView tvTime, @NonNull QMUIButton tvType) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llPrice = llPrice;
    this.moneyHead = moneyHead;
    this.tvDistance = tvDistance;
    this.tvMoney = tvMoney;
    this.tvMoneyLimit = tvMoneyLimit;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), leaving the root detached.
   */
  @NonNull
  public static ItemCouponLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout's own root is what gets bound; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_coupon_limit, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponLimitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // An early exit from this block means a lookup failed, and id holds the last id tried.
    // Example: if tv_money is absent, iv_logo through tv_distance succeed, id becomes
    // R.id.tv_money, the lookup returns null, and control jumps to the exception with that id.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_price;
      ConstraintLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.money_head;
      TextView moneyHead = ViewBindings.findChildViewById(rootView, id);
      if (moneyHead == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_limit;
      TextView tvMoneyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLimit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      QMUIButton tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      QMUIButton tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; a root that is not a QMUILinearLayout throws
      // ClassCastException here.
      return new ItemCouponLimitBinding((QMUILinearLayout) rootView, ivLogo, llPrice, moneyHead,
          tvDistance, tvMoney, tvMoneyLimit, tvName, tvStatus, tvTime, tvType);
    }
    // The message names the missing view by resource name, for example one ending in id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
