/*
 * Holds typed references to the views of layout item_change_record_dai_shouhuo, whose root is a
 * QMUILinearLayout. Callers get an instance either from inflate, which builds the view tree and
 * hands it to bind, or by calling bind on a tree that is already inflated, such as a recycled item
 * view. bind resolves thirteen children by ID in a fixed order before the private constructor
 * runs, so every public field is non-null once an instance exists. Compared with
 * ItemChangeRecordTuikuanBinding it also requires a third button text view, item_btn_tv3.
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

public final class ItemChangeRecordDaiShouhuoBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final LinearLayout itemBtnLl;

  @NonNull
  public final TextView itemBtnTv1;

  @NonNull
  public final TextView itemBtnTv2;

  @NonNull
  public final TextView itemBtnTv3;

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
   * Not found by a child lookup: bind casts the root itself into this field, making it identical
   * to rootView.
   */
  @NonNull
  public final QMUILinearLayout qmLl;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemChangeRecordDaiShouhuoBinding(@NonNull QMUILinearLayout rootView,
      @NonNull LinearLayout itemBtnLl, @NonNull TextView itemBtnTv1, @NonNull TextView itemBtnTv2,
      @NonNull TextView itemBtnTv3, @NonNull RecyclerView itemChildRv,
      @NonNull TextView itemGoodsExpressTv, @NonNull TextView itemGoodsNumTv,
      @NonNull TextView itemGoodsPriceTv, @NonNull TextView itemOrderNumTv,
      @NonNull TextView itemOrderTypeTv, @NonNull LinearLayout itemPriceLl,
      @NonNull TextView itemTv, @NonNull ImageFilterView iv1, @NonNull QMUILinearLayout qmLl) {
    this.rootView = rootView;
    this.itemBtnLl = itemBtnLl;
    this.itemBtnTv1 = itemBtnTv1;
    this.itemBtnTv2 = itemBtnTv2;
    this.itemBtnTv3 = itemBtnTv3;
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
  public static ItemChangeRecordDaiShouhuoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout's root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeRecordDaiShouhuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToRoot is false so that the call
    // returns the layout root rather than the parent, and bind below always receives that root.
    View root = inflater.inflate(R.layout.item_change_record_dai_shouhuo, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeRecordDaiShouhuoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each step sets id first and breaks out on null, so the first missing view in this order ends
    // the search. Example: if item_price_ll is absent, the ten lookups before it succeed, id is
    // left at R.id.item_price_ll and the exception names that view.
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

      id = R.id.item_btn_tv3;
      TextView itemBtnTv3 = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnTv3 == null) {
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

      // The root is cast rather than searched for; a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      QMUILinearLayout qmLl = (QMUILinearLayout) rootView;

      return new ItemChangeRecordDaiShouhuoBinding((QMUILinearLayout) rootView, itemBtnLl,
          itemBtnTv1, itemBtnTv2, itemBtnTv3, itemChildRv, itemGoodsExpressTv, itemGoodsNumTv,
          itemGoodsPriceTv, itemOrderNumTv, itemOrderTypeTv, itemPriceLl, itemTv, iv1, qmLl);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a "package:id/name"
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
