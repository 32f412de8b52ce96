/*
 * Binds the item_store_product_select layout. inflate builds its view tree, and bind finds the
 * five required children by id. The result is a holder whose public fields point at those children
 * and whose getRoot returns the ConstraintLayout root. The lookups run in a fixed order and stop
 * at the first id not found, which is then named in a NullPointerException, so a holder is only
 * built with every field set.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class ItemStoreProductSelectBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout so getRoot can return the concrete layout type; the cast
   * in bind is what guarantees that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageFilterView ivSwich;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceHead;

  @NonNull
  public final TextView tvTitle;

  private ItemStoreProductSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView img, @NonNull ImageFilterView ivSwich, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceHead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.ivSwich = ivSwich;
    this.tvPrice = tvPrice;
    this.tvPriceHead = tvPriceHead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is left
    // to the addView below, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.item_store_product_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so on a null result the value left in id is the one named
   * in the message.
   */
  @NonNull
  public static ItemStoreProductSelectBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_swich;
      ImageFilterView ivSwich = ViewBindings.findChildViewById(rootView, id);
      if (ivSwich == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // five lookups have passed.
      return new ItemStoreProductSelectBinding((ConstraintLayout) rootView, img, ivSwich, tvPrice,
          tvPriceHead, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
