/*
 * Binds the item_store_order_now layout to typed fields, with the same field names and view types
 * as the binding for item_store_order_before. Either inflate overload inflates the layout and
 * passes the root to bind. bind finds five child views by id, throws naming the first absent one,
 * and otherwise builds the binding. The QMUIRelativeLayout root fills both rootView and qmStore.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemStoreOrderNowBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as QMUIRelativeLayout.
   */
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView itemStoreOrderImg;

  @NonNull
  public final TextView itemStoreOrderNameTv;

  @NonNull
  public final TextView itemStoreOrderTimeTv;

  @NonNull
  public final TextView itemStoreOrderTradenoTv;

  @NonNull
  public final TextView itemStoreOrderTypeTv;

  /**
   * Holds the same view as rootView, because bind assigns it from the cast root.
   */
  @NonNull
  public final QMUIRelativeLayout qmStore;

  private ItemStoreOrderNowBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull QMUIRadiusImageView itemStoreOrderImg, @NonNull TextView itemStoreOrderNameTv,
      @NonNull TextView itemStoreOrderTimeTv, @NonNull TextView itemStoreOrderTradenoTv,
      @NonNull TextView itemStoreOrderTypeTv, @NonNull QMUIRelativeLayout qmStore) {
    this.rootView = rootView;
    this.itemStoreOrderImg = itemStoreOrderImg;
    this.itemStoreOrderNameTv = itemStoreOrderNameTv;
    this.itemStoreOrderTimeTv = itemStoreOrderTimeTv;
    this.itemStoreOrderTradenoTv = itemStoreOrderTradenoTv;
    this.itemStoreOrderTypeTv = itemStoreOrderTypeTv;
    this.qmStore = qmStore;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreOrderNowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the root comes back detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreOrderNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root rather than the parent.
    // With attachToParent true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_store_order_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreOrderNowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. Success returns
    // from inside it, so the throw runs only when a view is missing.
    missingId: {
      id = R.id.item_store_order_img;
      QMUIRadiusImageView itemStoreOrderImg = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreOrderImg == null) {
        break missingId;
      }

      id = R.id.item_store_order_name_tv;
      TextView itemStoreOrderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreOrderNameTv == null) {
        break missingId;
      }

      id = R.id.item_store_order_time_tv;
      TextView itemStoreOrderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreOrderTimeTv == null) {
        break missingId;
      }

      id = R.id.item_store_order_tradeno_tv;
      TextView itemStoreOrderTradenoTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreOrderTradenoTv == null) {
        break missingId;
      }

      id = R.id.item_store_order_type_tv;
      TextView itemStoreOrderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreOrderTypeTv == null) {
        break missingId;
      }

      // The root is not searched for, so its own view is obtained by cast, and a root of another
      // type throws ClassCastException.
      QMUIRelativeLayout qmStore = (QMUIRelativeLayout) rootView;

      return new ItemStoreOrderNowBinding((QMUIRelativeLayout) rootView, itemStoreOrderImg,
          itemStoreOrderNameTv, itemStoreOrderTimeTv, itemStoreOrderTradenoTv, itemStoreOrderTypeTv,
          qmStore);
    }
    // If only item_store_order_type_tv is absent, the four earlier lookups succeed, id is that
    // view's id, and the message ends with package:id/item_store_order_type_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
