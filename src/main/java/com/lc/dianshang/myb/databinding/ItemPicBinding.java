/*
 * Binds the item_pic layout, a LinearLayout root containing one ImageView exposed as picIv;
 * inflate creates the root and bind wraps it.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class ItemPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView picIv;

  private ItemPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView picIv) {
    this.rootView = rootView;
    this.picIv = picIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params. The view is added to parent only by the call below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only pic_iv is looked up, so a break always reports that id.
    missingId: {
      id = R.id.pic_iv;
      ImageView picIv = ViewBindings.findChildViewById(rootView, id);
      if (picIv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after picIv is
      // found.
      return new ItemPicBinding((LinearLayout) rootView, picIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
