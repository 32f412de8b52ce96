/*
 * Wraps the title_bake layout, a RelativeLayout root holding one ImageView, titleBakeIv. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the image by id
 * and builds the binding, or throws an exception that names the missing id.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class TitleBakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titleBakeIv;

  private TitleBakeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titleBakeIv) {
    this.rootView = rootView;
    this.titleBakeIv = titleBakeIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBakeBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params from parent but returns the
    // RelativeLayout root, which bind needs. A null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.title_bake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBakeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // On break, id holds R.id.title_bake_iv, the single required view.
    missingId: {
      id = R.id.title_bake_iv;
      ImageView titleBakeIv = ViewBindings.findChildViewById(rootView, id);
      if (titleBakeIv == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TitleBakeBinding((RelativeLayout) rootView, titleBakeIv);
    }
    // The message carries the full resource name, ending in id/title_bake_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
