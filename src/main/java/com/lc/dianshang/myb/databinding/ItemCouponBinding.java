/*
 * Binds the eight child views of the item_coupon layout, plus its QMUILinearLayout root, to final
 * fields. The inflate overloads create the tree from R.layout.item_coupon and pass it to bind.
 * bind looks up each child by id in declaration order and either returns a complete instance or
 * throws at the first id it cannot find. Fields are assigned once in the private constructor, so a
 * binding keeps pointing at the same views for its whole lifetime.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView couponTv;

  /**
   * Typed as QMUIButton, not TextView; a view of another type under get_tv makes bind fail with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final QMUIButton getTv;

  @NonNull
  public final TextView remainingNumTv;

  @NonNull
  public final ImageFilterView shopIv;

  @NonNull
  public final TextView shopProjectTv;

  @NonNull
  public final TextView shopTimeTv;

  @NonNull
  public final TextView shopTitleTv;

  @NonNull
  public final TextView tvDistance;

  private ItemCouponBinding(@NonNull QMUILinearLayout rootView, @NonNull TextView couponTv,
      @NonNull QMUIButton getTv, @NonNull TextView remainingNumTv, @NonNull ImageFilterView shopIv,
      @NonNull TextView shopProjectTv, @NonNull TextView shopTimeTv, @NonNull TextView shopTitleTv,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.couponTv = couponTv;
    this.getTv = getTv;
    this.remainingNumTv = remainingNumTv;
    this.shopIv = shopIv;
    this.shopProjectTv = shopProjectTv;
    this.shopTimeTv = shopTimeTv;
    this.shopTitleTv = shopTitleTv;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and stays
   * unattached.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the returned root is the layout's
    // root, not the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so a break leaves it naming the missing view; if both
    // shop_iv and tv_distance are absent, only shop_iv is reported.
    missingId: {
      id = R.id.coupon_tv;
      TextView couponTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.get_tv;
      QMUIButton getTv = ViewBindings.findChildViewById(rootView, id);
      if (getTv == null) {
        break missingId;
      }

      id = R.id.remaining_num_tv;
      TextView remainingNumTv = ViewBindings.findChildViewById(rootView, id);
      if (remainingNumTv == null) {
        break missingId;
      }

      id = R.id.shop_iv;
      ImageFilterView shopIv = ViewBindings.findChildViewById(rootView, id);
      if (shopIv == null) {
        break missingId;
      }

      id = R.id.shop_project_tv;
      TextView shopProjectTv = ViewBindings.findChildViewById(rootView, id);
      if (shopProjectTv == null) {
        break missingId;
      }

      id = R.id.shop_time_tv;
      TextView shopTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (shopTimeTv == null) {
        break missingId;
      }

      id = R.id.shop_title_tv;
      TextView shopTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shopTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a QMUILinearLayout; it runs
      // only after all eight lookups succeed.
      return new ItemCouponBinding((QMUILinearLayout) rootView, couponTv, getTv, remainingNumTv,
          shopIv, shopProjectTv, shopTimeTv, shopTitleTv, tvDistance);
    }
    // Turns the numeric id into its resource name, for example one ending in id/get_tv, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
