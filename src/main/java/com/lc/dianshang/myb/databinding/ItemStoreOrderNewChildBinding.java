/*
 * Binds the item_store_order_new_child layout, rooted at a LinearLayoutCompat, to nine typed child
 * views. inflate hands the inflated root to bind, which finds the nine views by id in declaration
 * order. bind throws an exception naming the first view absent, and otherwise passes all of them
 * with the cast root to the private constructor, so no field of a built binding is null.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIButton;

public final class ItemStoreOrderNewChildBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView doTv;

  @NonNull
  public final ImageFilterView img;

  /**
   * Declared as QMUIButton, so the view with id tv_attr must be that type in the layout.
   */
  @NonNull
  public final QMUIButton tvAttr;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumHead;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceHead;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after every lookup has succeeded.
   */
  private ItemStoreOrderNewChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView doTv, @NonNull ImageFilterView img, @NonNull QMUIButton tvAttr,
      @NonNull TextView tvInfo, @NonNull TextView tvNum, @NonNull TextView tvNumHead,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceHead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.doTv = doTv;
    this.img = img;
    this.tvAttr = tvAttr;
    this.tvInfo = tvInfo;
    this.tvNum = tvNum;
    this.tvNumHead = tvNumHead;
    this.tvPrice = tvPrice;
    this.tvPriceHead = tvPriceHead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreOrderNewChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreOrderNewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method gets back the layout root itself. When attachToParent
    // is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_store_order_new_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreOrderNewChildBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.do_tv;
      TextView doTv = ViewBindings.findChildViewById(rootView, id);
      if (doTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      // The generic lookup is cast to QMUIButton at this assignment, so a tv_attr view of another
      // type throws ClassCastException here instead of taking the missing-id path.
      QMUIButton tvAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_head;
      TextView tvNumHead = ViewBindings.findChildViewById(rootView, id);
      if (tvNumHead == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_head;
      TextView tvPriceHead = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only descendants were searched; the root is cast here, and a root that is not a
      // LinearLayoutCompat throws ClassCastException.
      return new ItemStoreOrderNewChildBinding((LinearLayoutCompat) rootView, doTv, img, tvAttr,
          tvInfo, tvNum, tvNumHead, tvPrice, tvPriceHead, tvTitle);
    }
    // With do_tv through tv_price found but tv_price_head absent, id is R.id.tv_price_head and the
    // message names it as package:id/tv_price_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
