/*
 * Wraps the item_classify_left layout in typed fields. inflate loads the layout and passes its
 * root to bind, which casts the root, finds the two text views by ID and builds the holder.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class ItemClassifyLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView tvCommclass;

  @NonNull
  public final TextView tvLine;

  private ItemClassifyLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGroup,
      @NonNull TextView tvCommclass, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.tvCommclass = tvCommclass;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached by addView when
    // attachToParent is true, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_classify_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyLeftBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException, before any lookup.
    LinearLayout llGroup = (LinearLayout) rootView;

    int id;
    // id is set before each lookup, so a break carries the first absent view's ID to the
    // exception. If tv_commclass is missing, tv_line is never searched.
    missingId: {
      id = R.id.tv_commclass;
      TextView tvCommclass = ViewBindings.findChildViewById(rootView, id);
      if (tvCommclass == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      return new ItemClassifyLeftBinding((LinearLayout) rootView, llGroup, tvCommclass, tvLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
