/*
 * Binds the item_car_goods layout, whose root is a RelativeLayout, into one holder of twelve
 * public child views. inflate builds the tree and hands it to bind. bind then finds the twelve
 * children by id, one after another. Unlike some roots in this package, the rl field is a separate
 * child found by its own id, not the root. A missing child halts binding with a
 * NullPointerException that names the first absent id.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemCarGoodsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is distinct from the rl field, which bind looks up as a
   * descendant.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemViewJia;

  @NonNull
  public final TextView itemViewJian;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final LinearLayout spcBtnCommCountJia;

  @NonNull
  public final LinearLayout spcBtnCommCountJian;

  @NonNull
  public final CheckBox spcCbGoods;

  @NonNull
  public final TextView spcEtCommCount;

  @NonNull
  public final QMUIRadiusImageView spcIvPage;

  @NonNull
  public final TextView spcTvPinlei;

  @NonNull
  public final TextView spcTvShopNameMsg;

  @NonNull
  public final TextView spcTvZongPrice;

  @NonNull
  public final TextView spcTvZongPriceTag;

  /**
   * All thirteen references are fixed at construction, and the constructor is private. Instances
   * therefore come only from bind, after every view has been found.
   */
  private ItemCarGoodsBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemViewJia,
      @NonNull TextView itemViewJian, @NonNull RelativeLayout rl,
      @NonNull LinearLayout spcBtnCommCountJia, @NonNull LinearLayout spcBtnCommCountJian,
      @NonNull CheckBox spcCbGoods, @NonNull TextView spcEtCommCount,
      @NonNull QMUIRadiusImageView spcIvPage, @NonNull TextView spcTvPinlei,
      @NonNull TextView spcTvShopNameMsg, @NonNull TextView spcTvZongPrice,
      @NonNull TextView spcTvZongPriceTag) {
    this.rootView = rootView;
    this.itemViewJia = itemViewJia;
    this.itemViewJian = itemViewJian;
    this.rl = rl;
    this.spcBtnCommCountJia = spcBtnCommCountJia;
    this.spcBtnCommCountJian = spcBtnCommCountJian;
    this.spcCbGoods = spcCbGoods;
    this.spcEtCommCount = spcEtCommCount;
    this.spcIvPage = spcIvPage;
    this.spcTvPinlei = spcTvPinlei;
    this.spcTvShopNameMsg = spcTvShopNameMsg;
    this.spcTvZongPrice = spcTvZongPrice;
    this.spcTvZongPriceTag = spcTvZongPriceTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate is detached so root is this item's own RelativeLayout, ready for bind, rather
    // than the parent. When attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_car_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup jump past the constructor call straight to the throw,
    // with id still set to the failing lookup. For example, if spc_cb_goods is missing after five
    // successful lookups, the message names spc_cb_goods, and the last six lookups never run.
    missingId: {
      id = R.id.item_view_jia;
      TextView itemViewJia = ViewBindings.findChildViewById(rootView, id);
      if (itemViewJia == null) {
        break missingId;
      }

      id = R.id.item_view_jian;
      TextView itemViewJian = ViewBindings.findChildViewById(rootView, id);
      if (itemViewJian == null) {
        break missingId;
      }

      // This lookup searches below the root for R.id.rl and does not reuse the root. It can
      // therefore fail, even though the root is itself a RelativeLayout.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.spc_btn_comm_count_jia;
      LinearLayout spcBtnCommCountJia = ViewBindings.findChildViewById(rootView, id);
      if (spcBtnCommCountJia == null) {
        break missingId;
      }

      id = R.id.spc_btn_comm_count_jian;
      LinearLayout spcBtnCommCountJian = ViewBindings.findChildViewById(rootView, id);
      if (spcBtnCommCountJian == null) {
        break missingId;
      }

      id = R.id.spc_cb_goods;
      CheckBox spcCbGoods = ViewBindings.findChildViewById(rootView, id);
      if (spcCbGoods == null) {
        break missingId;
      }

      id = R.id.spc_et_comm_count;
      TextView spcEtCommCount = ViewBindings.findChildViewById(rootView, id);
      if (spcEtCommCount == null) {
        break missingId;
      }

      id = R.id.spc_iv_page;
      QMUIRadiusImageView spcIvPage = ViewBindings.findChildViewById(rootView, id);
      if (spcIvPage == null) {
        break missingId;
      }

      id = R.id.spc_tv_pinlei;
      TextView spcTvPinlei = ViewBindings.findChildViewById(rootView, id);
      if (spcTvPinlei == null) {
        break missingId;
      }

      id = R.id.spc_tv_shop_name_msg;
      TextView spcTvShopNameMsg = ViewBindings.findChildViewById(rootView, id);
      if (spcTvShopNameMsg == null) {
        break missingId;
      }

      id = R.id.spc_tv_zong_price;
      TextView spcTvZongPrice = ViewBindings.findChildViewById(rootView, id);
      if (spcTvZongPrice == null) {
        break missingId;
      }

      id = R.id.spc_tv_zong_price_tag;
      TextView spcTvZongPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (spcTvZongPriceTag == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have returned views. The cast requires the root to be
      // a RelativeLayout, or ClassCastException is thrown.
      return new ItemCarGoodsBinding((RelativeLayout) rootView, itemViewJia, itemViewJian, rl,
          spcBtnCommCountJia, spcBtnCommCountJian, spcCbGoods, spcEtCommCount, spcIvPage,
          spcTvPinlei, spcTvShopNameMsg, spcTvZongPrice, spcTvZongPriceTag);
    }
    // getResourceName converts the int id into its package:type/entry name, so the message points
    // at the missing id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
