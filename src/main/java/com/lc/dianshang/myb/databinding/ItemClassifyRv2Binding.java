/*
 * Binds the item_classify_rv2 layout, a LinearLayout root holding an ImageFilterView and a title
 * TextView, into a holder whose final fields are filled once by bind.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class ItemClassifyRv2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final TextView tvTitle;

  private ItemClassifyRv2Binding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ivPhoto,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyRv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyRv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. When attachToParent is true the view is added with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_classify_rv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyRv2Binding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks to the throw below. Because id is updated before each
    // search, a missing iv_photo is reported even if tvTitle is also absent.
    missingId: {
      id = R.id.iv_photo;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemClassifyRv2Binding((LinearLayout) rootView, ivPhoto, tvTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
