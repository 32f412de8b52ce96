/*
 * Binds item_flash_sale, a QMUIRelativeLayout root with one image view, seven text views and a
 * QMUIProgressBar, and exposes the root again as qmrl. The inflate overloads build the tree and
 * call bind, which walks nine ids in a fixed order. The binding is created only after all nine
 * resolve; the first absent id ends the walk and is reported in a NullPointerException. Callers
 * then fill the views through the public final fields.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * The constructor is private, so instances come only from bind and each field is non-null once
 * built.
 */
public final class ItemFlashSaleBinding implements ViewBinding {
  private final QMUIRelativeLayout rootView;

  public final QMUIRadiusImageView itemFlashIv;

  public final TextView itemFlashMoneyTv;

  public final TextView itemFlashNameTv;

  public final TextView itemFlashNumTv;

  public final TextView itemFlashPriceTv;

  public final TextView itemFlashSaleTv;

  public final TextView itemFlashSpcTv;

  public final TextView itemFlashTagTv;

  public final QMUIProgressBar itemPb;

  public final QMUIRelativeLayout qmrl;

  private ItemFlashSaleBinding(QMUIRelativeLayout rootView, QMUIRadiusImageView itemFlashIv,
      TextView itemFlashMoneyTv, TextView itemFlashNameTv, TextView itemFlashNumTv,
      TextView itemFlashPriceTv, TextView itemFlashSaleTv, TextView itemFlashSpcTv,
      TextView itemFlashTagTv, QMUIProgressBar itemPb, QMUIRelativeLayout qmrl) {
    this.rootView = rootView;
    this.itemFlashIv = itemFlashIv;
    this.itemFlashMoneyTv = itemFlashMoneyTv;
    this.itemFlashNameTv = itemFlashNameTv;
    this.itemFlashNumTv = itemFlashNumTv;
    this.itemFlashPriceTv = itemFlashPriceTv;
    this.itemFlashSaleTv = itemFlashSaleTv;
    this.itemFlashSpcTv = itemFlashSpcTv;
    this.itemFlashTagTv = itemFlashTagTv;
    this.itemPb = itemPb;
    this.qmrl = qmrl;
  }

  @Override
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  public static ItemFlashSaleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added afterward only when attachToParent is true, which
   * requires a non-null parent.
   */
  public static ItemFlashSaleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run image, money, name, num, price, sale, spc, tag, then item_pb. For example, with
   * item_flash_price_tv and item_pb both missing, the walk stops at the fifth lookup, so only
   * item_flash_price_tv is named.
   */
  public static ItemFlashSaleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_flash_iv;
      QMUIRadiusImageView itemFlashIv = ViewBindings.findChildViewById(rootView, id);
      if (itemFlashIv == null) {
        break missingId;
      }

      id = R.id.item_flash_money_tv;
      TextView itemFlashMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFlashMoneyTv == null) {
        break missingId;
      }

      id = R.id.item_flash_name_tv;
      TextView itemFlashNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFlashNameTv == null) {
        break missingId;
      }

      id = R.id.item_flash_num_tv;
      TextView itemFlashNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFlashNumTv == null) {
        break missingId;
      }

      id = R.id.item_flash_price_tv;
      TextView itemFlashPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFlashPriceTv == null) {
        break missingId;
      }

      id = R.id.item_flash_sale_tv;
      TextView itemFlashSaleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFlashSaleTv == null) {
        break missingId;
      }

      id = R.id.item_flash_spc_tv;
      TextView itemFlashSpcTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFlashSpcTv == null) {
        break missingId;
      }

      id = R.id.item_flash_tag_tv;
      TextView itemFlashTagTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFlashTagTv == null) {
        break missingId;
      }

      id = R.id.item_pb;
      // findChildViewById returns a generic type. If the view found under item_pb is not a
      // QMUIProgressBar, this assignment throws ClassCastException rather than taking the
      // missing-view path.
      QMUIProgressBar itemPb = ViewBindings.findChildViewById(rootView, id);
      if (itemPb == null) {
        break missingId;
      }

      // qmrl is the same object as rootView, so it needs no lookup and cannot be missing.
      QMUIRelativeLayout qmrl = (QMUIRelativeLayout) rootView;

      return new ItemFlashSaleBinding((QMUIRelativeLayout) rootView, itemFlashIv, itemFlashMoneyTv,
          itemFlashNameTv, itemFlashNumTv, itemFlashPriceTv, itemFlashSaleTv, itemFlashSpcTv,
          itemFlashTagTv, itemPb, qmrl);
    }
    // id still holds the id whose lookup returned null, because every assignment to id comes right
    // before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
