/*
 * Wraps the item_service_order_daifukuan layout, exposing its twelve child views and the root
 * itself as typed fields. inflate creates the view tree and hands its root to bind. bind looks the
 * children up one by one and builds the holder only when every one exists. The QMUILinearLayout
 * root is exposed twice, through getRoot and as qmLl, and both refer to the same object.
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

public final class ItemServiceOrderDaifukuanBinding implements ViewBinding {
  /**
   * Holds the same object as qmLl; it is reached through getRoot.
   */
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
   * Not a child view: bind stores the root itself here, so this always equals getRoot().
   */
  @NonNull
  public final QMUILinearLayout qmLl;

  /**
   * Within this class only bind calls the constructor, and only after every lookup has succeeded,
   * so each argument is non-null.
   */
  private ItemServiceOrderDaifukuanBinding(@NonNull QMUILinearLayout rootView,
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
  public static ItemServiceOrderDaifukuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceOrderDaifukuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root fitting layout params. The conditional addView does
    // the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_service_order_daifukuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceOrderDaifukuanBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in field order, and the first null stores its id and jumps past the
    // constructor to the throw. For example, a layout lacking both item_child_rv and item_tv
    // reports only item_child_rv.
    missingId: {
      LinearLayout itemBtnLl = ViewBindings.findChildViewById(rootView, R.id.item_btn_ll);
      if (itemBtnLl == null) {
        id = R.id.item_btn_ll;
        break missingId;
      }
      TextView itemBtnTv1 = ViewBindings.findChildViewById(rootView, R.id.item_btn_tv1);
      if (itemBtnTv1 == null) {
        id = R.id.item_btn_tv1;
        break missingId;
      }
      TextView itemBtnTv2 = ViewBindings.findChildViewById(rootView, R.id.item_btn_tv2);
      if (itemBtnTv2 == null) {
        id = R.id.item_btn_tv2;
        break missingId;
      }
      RecyclerView itemChildRv = ViewBindings.findChildViewById(rootView, R.id.item_child_rv);
      if (itemChildRv == null) {
        id = R.id.item_child_rv;
        break missingId;
      }
      TextView itemGoodsExpressTv = ViewBindings.findChildViewById(rootView, R.id.item_goods_express_tv);
      if (itemGoodsExpressTv == null) {
        id = R.id.item_goods_express_tv;
        break missingId;
      }
      TextView itemGoodsNumTv = ViewBindings.findChildViewById(rootView, R.id.item_goods_num_tv);
      if (itemGoodsNumTv == null) {
        id = R.id.item_goods_num_tv;
        break missingId;
      }
      TextView itemGoodsPriceTv = ViewBindings.findChildViewById(rootView, R.id.item_goods_price_tv);
      if (itemGoodsPriceTv == null) {
        id = R.id.item_goods_price_tv;
        break missingId;
      }
      TextView itemOrderNumTv = ViewBindings.findChildViewById(rootView, R.id.item_order_num_tv);
      if (itemOrderNumTv == null) {
        id = R.id.item_order_num_tv;
        break missingId;
      }
      TextView itemOrderTypeTv = ViewBindings.findChildViewById(rootView, R.id.item_order_type_tv);
      if (itemOrderTypeTv == null) {
        id = R.id.item_order_type_tv;
        break missingId;
      }
      LinearLayout itemPriceLl = ViewBindings.findChildViewById(rootView, R.id.item_price_ll);
      if (itemPriceLl == null) {
        id = R.id.item_price_ll;
        break missingId;
      }
      TextView itemTv = ViewBindings.findChildViewById(rootView, R.id.item_tv);
      if (itemTv == null) {
        id = R.id.item_tv;
        break missingId;
      }
      // iv1 is the last child checked; once it is found, all twelve children are known to exist.
      ImageFilterView iv1 = ViewBindings.findChildViewById(rootView, R.id.iv1);
      if (iv1 == null) {
        id = R.id.iv1;
        break missingId;
      }
      // qm_ll is not searched for, because the root fills this field. The root must therefore be a
      // QMUILinearLayout, or this cast throws a ClassCastException before the constructor runs.
      QMUILinearLayout qmLl = (QMUILinearLayout) rootView;

      return new ItemServiceOrderDaifukuanBinding((QMUILinearLayout) rootView, itemBtnLl,
          itemBtnTv1, itemBtnTv2, itemChildRv, itemGoodsExpressTv, itemGoodsNumTv, itemGoodsPriceTv,
          itemOrderNumTv, itemOrderTypeTv, itemPriceLl, itemTv, iv1, qmLl);
    }
    // getResourceName turns the stored id into a readable name for the message, so a layout
    // missing item_tv reports that name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
