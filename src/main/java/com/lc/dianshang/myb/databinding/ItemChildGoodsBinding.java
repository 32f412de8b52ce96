/*
 * Holds typed references to the views of layout item_child_goods, whose root is a RelativeLayout
 * with one ImageView and two TextViews. inflate builds the tree and passes its root to bind, and
 * bind returns a binding only after all three children are found, in the order iv_img, tv_price,
 * tv_title.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class ItemChildGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemChildGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_child_goods, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildGoodsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view's ID. Example: if tv_title is
    // absent, iv_img and tv_price are found, id remains R.id.tv_title and the exception names it.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new ItemChildGoodsBinding((RelativeLayout) rootView, ivImg, tvPrice, tvTitle);
    }
    // Turns the numeric ID into a "package:id/name" string so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
