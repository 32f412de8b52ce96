/*
 * Holds typed references to the views of layout item_change_record_tuikuan, whose root is a
 * QMUILinearLayout. inflate builds the tree and delegates to bind, and bind can also be called on
 * a tree inflated elsewhere. bind looks up twelve children by ID in a fixed order and calls the
 * private constructor only after all of them are found, so no public field is null. It matches
 * ItemChangeRecordDaiShouhuoBinding except that it has two button text views, with no
 * item_btn_tv3.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemChangeRecordTuikuanBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final LinearLayout itemBtnLl;

  @NonNull
  public final TextView itemBtnTv1;

  @NonNull
  public final TextView itemBtnTv2;

  @NonNull
  public final RecyclerView itemChildRv;

  @NonNull
  public final TextView itemGoodsExpressTv;

  @NonNull
  public final TextView itemGoodsNumTv;

  @NonNull
  public final TextView itemGoodsPriceTv;

  @NonNull
  public final TextView itemOrderNumTv;

  @NonNull
  public final TextView itemOrderTypeTv;

  @NonNull
  public final LinearLayout itemPriceLl;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final ImageFilterView iv1;

  /**
   * Filled by casting the root view in bind, not by a child lookup, so it is the same view as
   * rootView.
   */
  @NonNull
  public final QMUILinearLayout qmLl;

  /**
   * Private, so an instance exists only once bind has found every view.
   */
  private ItemChangeRecordTuikuanBinding(@NonNull QMUILinearLayout rootView,
      @NonNull LinearLayout itemBtnLl, @NonNull TextView itemBtnTv1, @NonNull TextView itemBtnTv2,
      @NonNull RecyclerView itemChildRv, @NonNull TextView itemGoodsExpressTv,
      @NonNull TextView itemGoodsNumTv, @NonNull TextView itemGoodsPriceTv,
      @NonNull TextView itemOrderNumTv, @NonNull TextView itemOrderTypeTv,
      @NonNull LinearLayout itemPriceLl, @NonNull TextView itemTv, @NonNull ImageFilterView iv1,
      @NonNull QMUILinearLayout qmLl) {
    this.rootView = rootView;
    this.itemBtnLl = itemBtnLl;
    this.itemBtnTv1 = itemBtnTv1;
    this.itemBtnTv2 = itemBtnTv2;
    this.itemChildRv = itemChildRv;
    this.itemGoodsExpressTv = itemGoodsExpressTv;
    this.itemGoodsNumTv = itemGoodsNumTv;
    this.itemGoodsPriceTv = itemGoodsPriceTv;
    this.itemOrderNumTv = itemOrderNumTv;
    this.itemOrderTypeTv = itemOrderTypeTv;
    this.itemPriceLl = itemPriceLl;
    this.itemTv = itemTv;
    this.iv1 = iv1;
    this.qmLl = qmLl;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeRecordTuikuanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeRecordTuikuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root, not the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_change_record_tuikuan, parent, false);
    // When true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeRecordTuikuanBinding bind(@NonNull View rootView) {
    // Kept outside the block so its last value survives a break and identifies the view that was
    // not found.
    int id;
    // Lookups run in this order and stop at the first null. Example: if item_tv is missing, eleven
    // lookups succeed, id remains R.id.item_tv and the message names item_tv.
    missingId: {
      id = R.id.item_btn_ll;
      LinearLayout itemBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnLl == null) {
        break missingId;
      }

      id = R.id.item_btn_tv1;
      TextView itemBtnTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnTv1 == null) {
        break missingId;
      }

      id = R.id.item_btn_tv2;
      TextView itemBtnTv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnTv2 == null) {
        break missingId;
      }

      id = R.id.item_child_rv;
      RecyclerView itemChildRv = ViewBindings.findChildViewById(rootView, id);
      if (itemChildRv == null) {
        break missingId;
      }

      id = R.id.item_goods_express_tv;
      TextView itemGoodsExpressTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsExpressTv == null) {
        break missingId;
      }

      id = R.id.item_goods_num_tv;
      TextView itemGoodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNumTv == null) {
        break missingId;
      }

      id = R.id.item_goods_price_tv;
      TextView itemGoodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPriceTv == null) {
        break missingId;
      }

      id = R.id.item_order_num_tv;
      TextView itemOrderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderNumTv == null) {
        break missingId;
      }

      id = R.id.item_order_type_tv;
      TextView itemOrderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTypeTv == null) {
        break missingId;
      }

      id = R.id.item_price_ll;
      LinearLayout itemPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceLl == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageFilterView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a QMUILinearLayout, before
      // any binding is built.
      QMUILinearLayout qmLl = (QMUILinearLayout) rootView;

      return new ItemChangeRecordTuikuanBinding((QMUILinearLayout) rootView, itemBtnLl, itemBtnTv1,
          itemBtnTv2, itemChildRv, itemGoodsExpressTv, itemGoodsNumTv, itemGoodsPriceTv,
          itemOrderNumTv, itemOrderTypeTv, itemPriceLl, itemTv, iv1, qmLl);
    }
    // Only reached by a break; the numeric ID becomes a "package:id/name" resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
