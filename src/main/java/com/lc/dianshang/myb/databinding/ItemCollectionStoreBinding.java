/*
 * Binds the item_collection_store layout into one holder: a QMUIFrameLayout root with a
 * QMUIRadiusImageView, three TextViews, a CheckBox and a FrameLayout. inflate creates the views
 * and hands the root to bind. bind looks up the six children in a fixed order and constructs the
 * holder only when all are present.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemCollectionStoreBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final QMUIRadiusImageView itemCollIv;

  @NonNull
  public final TextView itemCollKmTv;

  @NonNull
  public final TextView itemCollLocationTv;

  @NonNull
  public final TextView itemCollNameTv;

  @NonNull
  public final CheckBox maskCb;

  @NonNull
  public final FrameLayout maskFl;

  private ItemCollectionStoreBinding(@NonNull QMUIFrameLayout rootView,
      @NonNull QMUIRadiusImageView itemCollIv, @NonNull TextView itemCollKmTv,
      @NonNull TextView itemCollLocationTv, @NonNull TextView itemCollNameTv,
      @NonNull CheckBox maskCb, @NonNull FrameLayout maskFl) {
    this.rootView = rootView;
    this.itemCollIv = itemCollIv;
    this.itemCollKmTv = itemCollKmTv;
    this.itemCollLocationTv = itemCollLocationTv;
    this.itemCollNameTv = itemCollNameTv;
    this.maskCb = maskCb;
    this.maskFl = maskFl;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. addView attaches the
    // view afterwards when requested, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_collection_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionStoreBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching, so the labeled break leaves id naming the
    // first absent child. For example, if item_coll_km_tv is missing, the location, name, mask_cb
    // and mask_fl lookups are skipped and the exception names item_coll_km_tv.
    missingId: {
      id = R.id.item_coll_iv;
      QMUIRadiusImageView itemCollIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCollIv == null) {
        break missingId;
      }

      id = R.id.item_coll_km_tv;
      TextView itemCollKmTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCollKmTv == null) {
        break missingId;
      }

      id = R.id.item_coll_location_tv;
      TextView itemCollLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCollLocationTv == null) {
        break missingId;
      }

      id = R.id.item_coll_name_tv;
      TextView itemCollNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCollNameTv == null) {
        break missingId;
      }

      id = R.id.mask_cb;
      CheckBox maskCb = ViewBindings.findChildViewById(rootView, id);
      if (maskCb == null) {
        break missingId;
      }

      id = R.id.mask_fl;
      FrameLayout maskFl = ViewBindings.findChildViewById(rootView, id);
      if (maskFl == null) {
        break missingId;
      }

      // The root is cast only here, after all six children are found, so a wrong root type raises
      // ClassCastException only when the layout is otherwise complete.
      return new ItemCollectionStoreBinding((QMUIFrameLayout) rootView, itemCollIv, itemCollKmTv,
          itemCollLocationTv, itemCollNameTv, maskCb, maskFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
