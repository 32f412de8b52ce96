/*
 * Holds typed references to the views of layout item_child_service_order, whose root is a
 * RelativeLayout. inflate builds the tree and delegates to bind, which can also be called on a
 * tree inflated elsewhere. bind requires seven children: the five IDs shared with
 * ItemChildCRBinding plus item_c_time_tv and item_c_tradeno_tv. The lookups run in a fixed order
 * and the constructor is reached only when all succeed, so no field of a returned binding is null.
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

public final class ItemChildServiceOrderBinding implements ViewBinding {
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
  public final TextView itemCTimeTv;

  @NonNull
  public final TextView itemCTradenoTv;

  @NonNull
  public final TextView specTv;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has passed.
   */
  private ItemChildServiceOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView itemCImgIv, @NonNull TextView itemCNameTv,
      @NonNull TextView itemCNumTv, @NonNull TextView itemCPriceTv, @NonNull TextView itemCTimeTv,
      @NonNull TextView itemCTradenoTv, @NonNull TextView specTv) {
    this.rootView = rootView;
    this.itemCImgIv = itemCImgIv;
    this.itemCNameTv = itemCNameTv;
    this.itemCNumTv = itemCNumTv;
    this.itemCPriceTv = itemCPriceTv;
    this.itemCTimeTv = itemCTimeTv;
    this.itemCTradenoTv = itemCTradenoTv;
    this.specTv = specTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root that bind expects; the parent
    // contributes only layout params.
    View root = inflater.inflate(R.layout.item_child_service_order, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildServiceOrderBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    // Lookups stop at the first null. Example: if item_c_tradeno_tv is absent, the five lookups
    // before it succeed, id is left at R.id.item_c_tradeno_tv and spec_tv is never searched for.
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

      id = R.id.item_c_time_tv;
      TextView itemCTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCTimeTv == null) {
        break missingId;
      }

      id = R.id.item_c_tradeno_tv;
      TextView itemCTradenoTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCTradenoTv == null) {
        break missingId;
      }

      id = R.id.spec_tv;
      TextView specTv = ViewBindings.findChildViewById(rootView, id);
      if (specTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemChildServiceOrderBinding((RelativeLayout) rootView, itemCImgIv, itemCNameTv,
          itemCNumTv, itemCPriceTv, itemCTimeTv, itemCTradenoTv, specTv);
    }
    // Reached only through a break; the resource name in "package:id/name" form goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
