/*
 * Binds the item_store_product layout, rooted at a ConstraintLayout, to nine typed child views:
 * images, text views and the LinearLayoutCompat ll_state_swich. inflate passes the inflated root
 * to bind, which finds each view by id at any depth below the root. bind throws naming the first
 * missing view, and otherwise builds the binding through the private constructor. Each field's
 * declared type must match its view in the layout, since a mismatch throws ClassCastException
 * during bind.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class ItemStoreProductBinding implements ViewBinding {
  /**
   * Private and handed out only by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Typed as plain ImageView while ivSwich below is an ImageFilterView, so the two ids need views
   * of those respective types.
   */
  @NonNull
  public final ImageView ivStateSwich;

  @NonNull
  public final ImageFilterView ivSwich;

  @NonNull
  public final LinearLayoutCompat llStateSwich;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceHead;

  @NonNull
  public final TextView tvStateSwich;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, after all nine lookups have succeeded.
   */
  private ItemStoreProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView img,
      @NonNull ImageView ivEdit, @NonNull ImageView ivStateSwich, @NonNull ImageFilterView ivSwich,
      @NonNull LinearLayoutCompat llStateSwich, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceHead, @NonNull TextView tvStateSwich, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.ivEdit = ivEdit;
    this.ivStateSwich = ivStateSwich;
    this.ivSwich = ivSwich;
    this.llStateSwich = llStateSwich;
    this.tvPrice = tvPrice;
    this.tvPriceHead = tvPriceHead;
    this.tvStateSwich = tvStateSwich;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the inflater return the layout root. The addView below then attaches it and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreProductBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_state_swich;
      ImageView ivStateSwich = ViewBindings.findChildViewById(rootView, id);
      if (ivStateSwich == null) {
        break missingId;
      }

      id = R.id.iv_swich;
      ImageFilterView ivSwich = ViewBindings.findChildViewById(rootView, id);
      if (ivSwich == null) {
        break missingId;
      }

      id = R.id.ll_state_swich;
      // A view of another type with this id fails the LinearLayoutCompat cast at this assignment
      // and throws ClassCastException rather than breaking out.
      LinearLayoutCompat llStateSwich = ViewBindings.findChildViewById(rootView, id);
      if (llStateSwich == null) {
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

      id = R.id.tv_state_swich;
      TextView tvStateSwich = ViewBindings.findChildViewById(rootView, id);
      if (tvStateSwich == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only descendants were searched; the root is cast here and must be a ConstraintLayout.
      return new ItemStoreProductBinding((ConstraintLayout) rootView, img, ivEdit, ivStateSwich,
          ivSwich, llStateSwich, tvPrice, tvPriceHead, tvStateSwich, tvTitle);
    }
    // With every view but tv_title present, all eight earlier lookups pass, id is R.id.tv_title,
    // and the message ends with package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
