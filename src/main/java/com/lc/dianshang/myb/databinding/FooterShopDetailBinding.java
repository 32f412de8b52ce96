/*
 * Gives typed access to the footer_shop_detail layout, whose root is a RelativeLayout holding an
 * ImageView and a TextView. inflate creates the layout and delegates to bind. bind finds the two
 * children by id and throws a NullPointerException naming the first one that is absent.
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

public final class FooterShopDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJiantou;

  @NonNull
  public final RelativeLayout more;

  @NonNull
  public final TextView tvMore;

  private FooterShopDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivJiantou,
      @NonNull RelativeLayout more, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivJiantou = ivJiantou;
    this.more = more;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so this call returns the root rather than
    // parent; parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.footer_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterShopDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_jiantou;
      ImageView ivJiantou = ViewBindings.findChildViewById(rootView, id);
      if (ivJiantou == null) {
        break missingId;
      }

      // more is the root itself, not a child, so it needs no lookup or null check. The more field
      // and getRoot() return the same object, and a root that is not a RelativeLayout fails here
      // with ClassCastException.
      RelativeLayout more = (RelativeLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new FooterShopDetailBinding((RelativeLayout) rootView, ivJiantou, more, tvMore);
    }
    // Reached only through a break. id then holds iv_jiantou or tv_more, whichever was missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
