/*
 * Holds typed references to the views of layout item_child_c_r, whose root is a RelativeLayout.
 * inflate builds the tree and delegates to bind, which can also be used alone on an existing tree.
 * bind finds an image view and four text views in a fixed order and stops at the first one
 * missing, so every field of a returned binding is non-null. Its IDs are the item_c_* and spec_tv
 * IDs that ItemChildServiceOrderBinding also requires.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemChildCRBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView itemCImgIv;

  @NonNull
  public final TextView itemCNameTv;

  @NonNull
  public final TextView itemCNumTv;

  @NonNull
  public final TextView itemCPriceTv;

  @NonNull
  public final TextView specTv;

  private ItemChildCRBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView itemCImgIv, @NonNull TextView itemCNameTv,
      @NonNull TextView itemCNumTv, @NonNull TextView itemCPriceTv, @NonNull TextView specTv) {
    this.rootView = rootView;
    this.itemCImgIv = itemCImgIv;
    this.itemCNameTv = itemCNameTv;
    this.itemCNumTv = itemCNumTv;
    this.itemCPriceTv = itemCPriceTv;
    this.specTv = specTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildCRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildCRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind expects; the parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.item_child_c_r, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildCRBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the failing ID in place. Example: if
    // item_c_num_tv is absent, two lookups succeed, id stays R.id.item_c_num_tv and the message
    // names it.
    missingId: {
      id = R.id.item_c_img_iv;
      QMUIRadiusImageView itemCImgIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCImgIv == null) {
        break missingId;
      }

      id = R.id.item_c_name_tv;
      TextView itemCNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCNameTv == null) {
        break missingId;
      }

      id = R.id.item_c_num_tv;
      TextView itemCNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCNumTv == null) {
        break missingId;
      }

      id = R.id.item_c_price_tv;
      TextView itemCPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCPriceTv == null) {
        break missingId;
      }

      id = R.id.spec_tv;
      TextView specTv = ViewBindings.findChildViewById(rootView, id);
      if (specTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException here.
      return new ItemChildCRBinding((RelativeLayout) rootView, itemCImgIv, itemCNameTv,
          itemCNumTv, itemCPriceTv, specTv);
    }
    // Reached only by a break; converts the ID into a "package:id/name" resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
