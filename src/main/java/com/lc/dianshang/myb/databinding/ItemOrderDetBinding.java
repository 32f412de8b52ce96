/*
 * Binds the item_order_det layout: a QMUILinearLayout root holding a RecyclerView, nine TextViews,
 * two LinearLayouts, an ImageView and an ImageFilterView. inflate builds the root from the layout
 * and passes it to bind. bind looks up the fourteen children by id in a fixed order, then takes
 * the root itself as qmLl. The private constructor runs only when every lookup has succeeded, so
 * all fifteen public fields are non-null and final.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemOrderDetBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  /**
   * A list nested inside this item; this binding only exposes it and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView itemChildRv;

  @NonNull
  public final TextView itemOrderContactTv;

  @NonNull
  public final TextView itemOrderDetAllTv;

  @NonNull
  public final TextView itemOrderDetCoinTv;

  @NonNull
  public final TextView itemOrderDetContentTv;

  @NonNull
  public final TextView itemOrderDetCouponTv;

  @NonNull
  public final TextView itemOrderDetExpressTv;

  @NonNull
  public final TextView itemOrderDetPriceTv;

  @NonNull
  public final TextView itemOrderDetRedTv;

  /**
   * LinearLayout children are found by id like the TextViews, unlike qmLl, which is the root.
   */
  @NonNull
  public final LinearLayout itemOrderExpressLl;

  @NonNull
  public final TextView itemOrderNameTv;

  @NonNull
  public final ImageView itemOrderTelIv;

  /**
   * Stored under its own ImageFilterView type, so callers can use its extra properties without a
   * cast.
   */
  @NonNull
  public final ImageFilterView iv1;

  @NonNull
  public final LinearLayout llCoupon;

  /**
   * Same object as rootView; assigned last in bind by casting the root.
   */
  @NonNull
  public final QMUILinearLayout qmLl;

  private ItemOrderDetBinding(@NonNull QMUILinearLayout rootView,
      @NonNull RecyclerView itemChildRv, @NonNull TextView itemOrderContactTv,
      @NonNull TextView itemOrderDetAllTv, @NonNull TextView itemOrderDetCoinTv,
      @NonNull TextView itemOrderDetContentTv, @NonNull TextView itemOrderDetCouponTv,
      @NonNull TextView itemOrderDetExpressTv, @NonNull TextView itemOrderDetPriceTv,
      @NonNull TextView itemOrderDetRedTv, @NonNull LinearLayout itemOrderExpressLl,
      @NonNull TextView itemOrderNameTv, @NonNull ImageView itemOrderTelIv,
      @NonNull ImageFilterView iv1, @NonNull LinearLayout llCoupon,
      @NonNull QMUILinearLayout qmLl) {
    this.rootView = rootView;
    this.itemChildRv = itemChildRv;
    this.itemOrderContactTv = itemOrderContactTv;
    this.itemOrderDetAllTv = itemOrderDetAllTv;
    this.itemOrderDetCoinTv = itemOrderDetCoinTv;
    this.itemOrderDetContentTv = itemOrderDetContentTv;
    this.itemOrderDetCouponTv = itemOrderDetCouponTv;
    this.itemOrderDetExpressTv = itemOrderDetExpressTv;
    this.itemOrderDetPriceTv = itemOrderDetPriceTv;
    this.itemOrderDetRedTv = itemOrderDetRedTv;
    this.itemOrderExpressLl = itemOrderExpressLl;
    this.itemOrderNameTv = itemOrderNameTv;
    this.itemOrderTelIv = itemOrderTelIv;
    this.iv1 = iv1;
    this.llCoupon = llCoupon;
    this.qmLl = qmLl;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The addView below is the sole attachment and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen lookups run top to bottom. Each stores its id in id before searching, so a break
    // leaves id naming the first view not found.
    missingId: {
      id = R.id.item_child_rv;
      RecyclerView itemChildRv = ViewBindings.findChildViewById(rootView, id);
      if (itemChildRv == null) {
        break missingId;
      }

      id = R.id.item_order_contact_tv;
      TextView itemOrderContactTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderContactTv == null) {
        break missingId;
      }

      id = R.id.item_order_det_all_tv;
      TextView itemOrderDetAllTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDetAllTv == null) {
        break missingId;
      }

      id = R.id.item_order_det_coin_tv;
      TextView itemOrderDetCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDetCoinTv == null) {
        break missingId;
      }

      id = R.id.item_order_det_content_tv;
      TextView itemOrderDetContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDetContentTv == null) {
        break missingId;
      }

      id = R.id.item_order_det_coupon_tv;
      TextView itemOrderDetCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDetCouponTv == null) {
        break missingId;
      }

      id = R.id.item_order_det_express_tv;
      TextView itemOrderDetExpressTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDetExpressTv == null) {
        break missingId;
      }

      id = R.id.item_order_det_price_tv;
      TextView itemOrderDetPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDetPriceTv == null) {
        break missingId;
      }

      id = R.id.item_order_det_red_tv;
      TextView itemOrderDetRedTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDetRedTv == null) {
        break missingId;
      }

      id = R.id.item_order_express_ll;
      LinearLayout itemOrderExpressLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderExpressLl == null) {
        break missingId;
      }

      id = R.id.item_order_name_tv;
      TextView itemOrderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderNameTv == null) {
        break missingId;
      }

      id = R.id.item_order_tel_iv;
      ImageView itemOrderTelIv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTelIv == null) {
        break missingId;
      }

      // The declared type must match. If the view with id iv1 is not an ImageFilterView, this
      // assignment fails with ClassCastException rather than the missing-view exception.
      id = R.id.iv1;
      ImageFilterView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      // Cast after all lookups, so a root of the wrong type is reported only once every child has
      // been found.
      QMUILinearLayout qmLl = (QMUILinearLayout) rootView;

      return new ItemOrderDetBinding((QMUILinearLayout) rootView, itemChildRv, itemOrderContactTv,
          itemOrderDetAllTv, itemOrderDetCoinTv, itemOrderDetContentTv, itemOrderDetCouponTv,
          itemOrderDetExpressTv, itemOrderDetPriceTv, itemOrderDetRedTv, itemOrderExpressLl,
          itemOrderNameTv, itemOrderTelIv, iv1, llCoupon, qmLl);
    }
    // For example, if ll_coupon is the only view absent, the first thirteen lookups pass and id
    // equals R.id.ll_coupon. The message then ends with that id's full resource name, and the cast
    // of the root to qmLl is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
