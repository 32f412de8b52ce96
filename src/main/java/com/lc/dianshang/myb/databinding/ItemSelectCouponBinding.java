/*
 * Wraps the item_select_coupon layout, giving typed access to a check image and a title text
 * inside a QMUILinearLayout root. inflate creates the view tree and hands its root to bind, which
 * resolves both children and builds the holder only if both are present.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemSelectCouponBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTitle;

  private ItemSelectCouponBinding(@NonNull QMUILinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params suited to that parent. The
    // addView below then attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCouponBinding bind(@NonNull View rootView) {
    int id;
    // iv_check is checked before tv_title, so when both are absent the exception names iv_check.
    missingId: {
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, R.id.iv_check);
      if (ivCheck == null) {
        id = R.id.iv_check;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // This cast requires the root view to be a QMUILinearLayout, or it throws a
      // ClassCastException.
      return new ItemSelectCouponBinding((QMUILinearLayout) rootView, ivCheck, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
