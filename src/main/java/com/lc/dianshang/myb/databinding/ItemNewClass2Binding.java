/*
 * Binds the item_new_class_2 layout: a LinearLayout root holding an ImageView and a TextView.
 * Callers reach bind either directly or through inflate. bind returns a binding only when both
 * children are found.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class ItemNewClass2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Refers to the root itself, so ll and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  private ItemNewClass2Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout ll, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ll = ll;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewClass2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewClass2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_class_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewClass2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv is looked up before tv. If both are missing, the exception names iv, because the block
    // exits at the first null.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so it cannot be missing. A root that is not
      // a LinearLayout fails here with ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemNewClass2Binding((LinearLayout) rootView, iv, ll, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
