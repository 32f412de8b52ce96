/*
 * Binds the item_store_order_before layout to typed fields so callers reach its views without
 * their own lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds five child views by id, throws naming the first one absent, and otherwise hands them all
 * to the private constructor. The root must be a QMUIRelativeLayout, and it fills both rootView
 * and qmStore.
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

public final class ItemStoreOrderBeforeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a QMUIRelativeLayout rather than
   * a plain View.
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
   * Same object as rootView, since bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final QMUIRelativeLayout qmStore;

  /**
   * Private, so every instance comes from bind and holds only views that were found.
   */
  private ItemStoreOrderBeforeBinding(@NonNull QMUIRelativeLayout rootView,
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
  public static ItemStoreOrderBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater gives the root no layout params until it is added to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreOrderBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of the parent, while a
    // non-null parent still shapes its layout params. When attachToParent is true the parent must
    // be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_store_order_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreOrderBeforeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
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

      // The lookups search only below rootView, never rootView itself, so the root is cast here; a
      // root of any other type throws ClassCastException.
      QMUIRelativeLayout qmStore = (QMUIRelativeLayout) rootView;

      return new ItemStoreOrderBeforeBinding((QMUIRelativeLayout) rootView, itemStoreOrderImg,
          itemStoreOrderNameTv, itemStoreOrderTimeTv, itemStoreOrderTradenoTv, itemStoreOrderTypeTv,
          qmStore);
    }
    // If the image and name views are found but the time view is not, id still holds
    // R.id.item_store_order_time_tv and the message ends with package:id/item_store_order_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
