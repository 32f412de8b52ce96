/*
 * Binds the item_c_order_det layout, whose root is a QMUIRelativeLayout, into one holder of public
 * view fields. inflate creates the tree and calls bind. bind then looks up eight required children
 * by id in declaration order and reuses the root as the qmRl field. If any child is absent, no
 * holder is built; a NullPointerException names the first missing id instead.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemCOrderDetBinding implements ViewBinding {
  /**
   * The same object is stored again in qmRl, so getRoot() and qmRl return one view.
   */
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final TextView doTv;

  @NonNull
  public final TextView expressTv;

  @NonNull
  public final QMUIRadiusImageView itemCOrderDetIv;

  @NonNull
  public final TextView itemCOrderDetSpcTv;

  @NonNull
  public final TextView itemCOrderDetTitleTv;

  @NonNull
  public final TextView itemCOrderNumTv;

  @NonNull
  public final TextView itemCOrderPriceTv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final QMUIRelativeLayout qmRl;

  private ItemCOrderDetBinding(@NonNull QMUIRelativeLayout rootView, @NonNull TextView doTv,
      @NonNull TextView expressTv, @NonNull QMUIRadiusImageView itemCOrderDetIv,
      @NonNull TextView itemCOrderDetSpcTv, @NonNull TextView itemCOrderDetTitleTv,
      @NonNull TextView itemCOrderNumTv, @NonNull TextView itemCOrderPriceTv,
      @NonNull LinearLayout ll, @NonNull QMUIRelativeLayout qmRl) {
    this.rootView = rootView;
    this.doTv = doTv;
    this.expressTv = expressTv;
    this.itemCOrderDetIv = itemCOrderDetIv;
    this.itemCOrderDetSpcTv = itemCOrderDetSpcTv;
    this.itemCOrderDetTitleTv = itemCOrderDetTitleTv;
    this.itemCOrderNumTv = itemCOrderNumTv;
    this.itemCOrderPriceTv = itemCOrderPriceTv;
    this.ll = ll;
    this.qmRl = qmRl;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCOrderDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCOrderDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent give layout params while the
    // inflater still returns the item root. Returning the parent instead would make bind search
    // the wrong tree and cast the wrong view.
    View root = inflater.inflate(R.layout.item_c_order_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCOrderDetBinding bind(@NonNull View rootView) {
    int id;
    // Each check below sets id first and then breaks here on null, so the throw reports the view
    // that failed. For example, if do_tv and express_tv exist but item_c_order_det_iv does not,
    // the message names item_c_order_det_iv, and the remaining five lookups are skipped.
    missingId: {
      id = R.id.do_tv;
      TextView doTv = ViewBindings.findChildViewById(rootView, id);
      if (doTv == null) {
        break missingId;
      }

      id = R.id.express_tv;
      TextView expressTv = ViewBindings.findChildViewById(rootView, id);
      if (expressTv == null) {
        break missingId;
      }

      id = R.id.item_c_order_det_iv;
      QMUIRadiusImageView itemCOrderDetIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCOrderDetIv == null) {
        break missingId;
      }

      id = R.id.item_c_order_det_spc_tv;
      TextView itemCOrderDetSpcTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCOrderDetSpcTv == null) {
        break missingId;
      }

      id = R.id.item_c_order_det_title_tv;
      TextView itemCOrderDetTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCOrderDetTitleTv == null) {
        break missingId;
      }

      id = R.id.item_c_order_num_tv;
      TextView itemCOrderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCOrderNumTv == null) {
        break missingId;
      }

      id = R.id.item_c_order_price_tv;
      TextView itemCOrderPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCOrderPriceTv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // qmRl is the root cast to QMUIRelativeLayout, not a child found by id. A root of another
      // type throws ClassCastException here.
      QMUIRelativeLayout qmRl = (QMUIRelativeLayout) rootView;

      // The argument order must match the constructor signature exactly, because six parameters
      // are TextViews and a swap would still compile.
      return new ItemCOrderDetBinding((QMUIRelativeLayout) rootView, doTv, expressTv, itemCOrderDetIv, itemCOrderDetSpcTv, itemCOrderDetTitleTv, itemCOrderNumTv, itemCOrderPriceTv, ll, qmRl);
    }
    // Reached only through a break, so id is always the value of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
