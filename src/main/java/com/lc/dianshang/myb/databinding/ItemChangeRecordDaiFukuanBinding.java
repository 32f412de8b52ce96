/*
 * Binds a row layout inflated from R.layout.item_change_record_dai_fukuan to typed fields for its
 * containers, text views, image and child RecyclerView. Callers use inflate, which ends in bind,
 * or call bind directly on an existing view. Either way they get a holder or a
 * NullPointerException naming the first required child that is absent. The root QMUILinearLayout
 * is exposed twice, through getRoot() and through qmLl.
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

public final class ItemChangeRecordDaiFukuanBinding implements ViewBinding {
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

  @NonNull
  public final QMUILinearLayout qmLl;

  /**
   * Reachable only from bind inside this class, which has already rejected every null lookup. Each
   * argument is kept as given.
   */
  private ItemChangeRecordDaiFukuanBinding(@NonNull QMUILinearLayout rootView,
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

  /**
   * Passes a null parent and false. No container LayoutParams are built for the root, and nothing
   * is attached.
   */
  @NonNull
  public static ItemChangeRecordDaiFukuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeRecordDaiFukuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, whatever the caller asked. That keeps bind working on the
    // row's own root and not on the parent. A null parent combined with attachToParent true throws
    // at parent.addView.
    View root = inflater.inflate(R.layout.item_change_record_dai_fukuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeRecordDaiFukuanBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break it still identifies the view that was not
    // found.
    int id;
    // Lookups run from item_btn_ll down to iv1. Any null result exits at once, so only the
    // earliest absent child is reported, even when several are missing.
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

      // Last required lookup. Once it passes, every child reference is non-null and the holder can
      // be built.
      id = R.id.iv1;
      ImageFilterView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // Cast only after all lookups pass, so a root that is not a QMUILinearLayout throws
      // ClassCastException, not the missing-view error. The same object fills both the rootView
      // and qmLl arguments.
      QMUILinearLayout qmLl = (QMUILinearLayout) rootView;

      return new ItemChangeRecordDaiFukuanBinding((QMUILinearLayout) rootView, itemBtnLl,
          itemBtnTv1, itemBtnTv2, itemChildRv, itemGoodsExpressTv, itemGoodsNumTv, itemGoodsPriceTv,
          itemOrderNumTv, itemOrderTypeTv, itemPriceLl, itemTv, iv1, qmLl);
    }
    // Reached only via a break. The id left in id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
