/*
 * Holds the views of the filter_tab layout: a RelativeLayout root with an ImageView and a
 * TextView. The inflate overloads create the tree and call bind. bind resolves filter_img and then
 * filter_text and builds the instance; a missing child or a root of another type makes bind throw
 * instead.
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

public final class FilterTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final TextView filterText;

  private FilterTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView filterImg,
      @NonNull TextView filterText) {
    this.rootView = rootView;
    this.filterImg = filterImg;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_tab, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added after parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing, and filter_img is
      // checked first.
      id = R.id.filter_img;
      ImageView filterImg = ViewBindings.findChildViewById(rootView, id);
      if (filterImg == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      return new FilterTabBinding((RelativeLayout) rootView, filterImg, filterText);
    }
    // Reachable only through a break; id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
