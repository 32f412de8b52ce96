/*
 * Binds the views of the item_confirm_service_order_det layout to typed final fields, so callers
 * can reach them without repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind can also be called directly on a tree that was inflated elsewhere. It looks up
 * each required child by id in a fixed order and builds the instance through the private
 * constructor. The first lookup that returns null ends the sequence with an exception naming that
 * id, so an instance exists only when all seventeen children were found. The root must be a
 * QMUILinearLayout and is stored twice, once as rootView and once as qmLl.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Implements ViewBinding, so generic code can take the root through getRoot without knowing which
 * layout it belongs to.
 */
public final class ItemConfirmServiceOrderDetBinding implements ViewBinding {
  /**
   * Private, with getRoot as its accessor; it is the same object as qmLl.
   */
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final ImageView coinCb;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final RecyclerView itemChildRv;

  @NonNull
  public final TextView itemOrderContactTv;

  @NonNull
  public final TextView itemOrderDetAllTv;

  @NonNull
  public final TextView itemOrderNameTv;

  @NonNull
  public final ImageView itemOrderTelIv;

  @NonNull
  public final ImageFilterView iv1;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final EditText nameEd;

  @NonNull
  public final TextView priceTvZong;

  /**
   * Not looked up by id: bind stores the root view itself here, so qmLl and getRoot() return one
   * object.
   */
  @NonNull
  public final QMUILinearLayout qmLl;

  @NonNull
  public final ImageView redCb;

  @NonNull
  public final TextView redTv;

  @NonNull
  public final EditText remarkEd;

  @NonNull
  public final EditText telEd;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTitle;

  /**
   * Private, so every instance comes through bind, which passes no null argument; the fields are
   * assigned only here and never change afterwards.
   */
  private ItemConfirmServiceOrderDetBinding(@NonNull QMUILinearLayout rootView,
      @NonNull ImageView coinCb, @NonNull TextView coinTv, @NonNull RecyclerView itemChildRv,
      @NonNull TextView itemOrderContactTv, @NonNull TextView itemOrderDetAllTv,
      @NonNull TextView itemOrderNameTv, @NonNull ImageView itemOrderTelIv,
      @NonNull ImageFilterView iv1, @NonNull LinearLayout llCoupon, @NonNull EditText nameEd,
      @NonNull TextView priceTvZong, @NonNull QMUILinearLayout qmLl, @NonNull ImageView redCb,
      @NonNull TextView redTv, @NonNull EditText remarkEd, @NonNull EditText telEd,
      @NonNull TextView tvCoupon, @NonNull TextView tvCouponTitle) {
    this.rootView = rootView;
    this.coinCb = coinCb;
    this.coinTv = coinTv;
    this.itemChildRv = itemChildRv;
    this.itemOrderContactTv = itemOrderContactTv;
    this.itemOrderDetAllTv = itemOrderDetAllTv;
    this.itemOrderNameTv = itemOrderNameTv;
    this.itemOrderTelIv = itemOrderTelIv;
    this.iv1 = iv1;
    this.llCoupon = llCoupon;
    this.nameEd = nameEd;
    this.priceTvZong = priceTvZong;
    this.qmLl = qmLl;
    this.redCb = redCb;
    this.redTv = redTv;
    this.remarkEd = remarkEd;
    this.telEd = telEd;
    this.tvCoupon = tvCoupon;
    this.tvCouponTitle = tvCouponTitle;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params, and the root stays
   * detached.
   */
  @NonNull
  public static ItemConfirmServiceOrderDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmServiceOrderDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is the layout's own root rather than the
    // parent; a given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_confirm_service_order_det, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmServiceOrderDetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it still holds the id that failed; the lookup
    // order therefore decides which id is reported when several are missing.
    missingId: {
      id = R.id.coin_cb;
      // A null result is the only failure signal checked; it means no view under rootView carries
      // this id.
      ImageView coinCb = ViewBindings.findChildViewById(rootView, id);
      if (coinCb == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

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

      id = R.id.name_ed;
      EditText nameEd = ViewBindings.findChildViewById(rootView, id);
      if (nameEd == null) {
        break missingId;
      }

      id = R.id.price_tv_zong;
      TextView priceTvZong = ViewBindings.findChildViewById(rootView, id);
      if (priceTvZong == null) {
        break missingId;
      }

      // The root cast happens here, after the first eleven lookups succeeded; a root of another
      // type throws ClassCastException before red_cb is checked.
      QMUILinearLayout qmLl = (QMUILinearLayout) rootView;

      id = R.id.red_cb;
      ImageView redCb = ViewBindings.findChildViewById(rootView, id);
      if (redCb == null) {
        break missingId;
      }

      id = R.id.red_tv;
      TextView redTv = ViewBindings.findChildViewById(rootView, id);
      if (redTv == null) {
        break missingId;
      }

      id = R.id.remark_ed;
      EditText remarkEd = ViewBindings.findChildViewById(rootView, id);
      if (remarkEd == null) {
        break missingId;
      }

      id = R.id.tel_ed;
      EditText telEd = ViewBindings.findChildViewById(rootView, id);
      if (telEd == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView is cast again for the root
      // argument.
      return new ItemConfirmServiceOrderDetBinding((QMUILinearLayout) rootView, coinCb, coinTv,
          itemChildRv, itemOrderContactTv, itemOrderDetAllTv, itemOrderNameTv, itemOrderTelIv, iv1,
          llCoupon, nameEd, priceTvZong, qmLl, redCb, redTv, remarkEd, telEd, tvCoupon,
          tvCouponTitle);
    }
    // Example: if tel_ed is absent, id still equals R.id.tel_ed, and getResourceName yields a name
    // of the form <package>:id/tel_ed, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
