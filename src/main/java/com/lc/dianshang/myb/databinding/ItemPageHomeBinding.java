/*
 * Binds the item_page_home layout: a RelativeLayout root with one ImageView and six TextViews.
 * bind locates the seven children by id in field order. Only if all are present does it pass them,
 * with the root, to the private constructor. Both inflate methods funnel into bind.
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

public final class ItemPageHomeBinding implements ViewBinding {
  /**
   * Unlike the QMUILinearLayout-rooted bindings in this package, no public field points at the
   * root; it is reached only through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOrigin;

  @NonNull
  public final TextView tvTitle;

  private ItemPageHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvAddress, @NonNull TextView tvDesc, @NonNull TextView tvKm,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceOrigin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvKm = tvKm;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false attaches nothing yet; the parent only supplies layout params for
    // the RelativeLayout root. Attachment happens below if requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_page_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that, after a break, it holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // tv_price_origin is checked before tv_title, so a layout missing both reports
      // tv_price_origin.
      id = R.id.tv_price_origin;
      TextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all seven children are found. A root that is not a
      // RelativeLayout therefore fails with ClassCastException only when nothing is missing.
      return new ItemPageHomeBinding((RelativeLayout) rootView, ivImg, tvAddress, tvDesc, tvKm,
          tvPrice, tvPriceOrigin, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
