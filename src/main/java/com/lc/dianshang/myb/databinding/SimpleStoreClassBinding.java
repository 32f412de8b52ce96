/*
 * Wraps the inflated simple_store_class layout, a LinearLayout holding two TextViews, so callers
 * can reach lineTv and titleTv without looking them up by id. Both inflate overloads end in bind,
 * which finds each child once and passes the views to the private constructor; the fields never
 * change after that.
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

public final class SimpleStoreClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lineTv;

  @NonNull
  public final TextView titleTv;

  private SimpleStoreClassBinding(@NonNull LinearLayout rootView, @NonNull TextView lineTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.lineTv = lineTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleStoreClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleStoreClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent but still
    // return the layout's own root. Attaching here would return parent instead, and bind could not
    // cast that.
    View root = inflater.inflate(R.layout.simple_store_class, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleStoreClassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id before its null check, so after a break id names the missing view.
    // line_tv is checked first, so if both views are absent the error names line_tv.
    missingId: {
      id = R.id.line_tv;
      TextView lineTv = ViewBindings.findChildViewById(rootView, id);
      if (lineTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new SimpleStoreClassBinding((LinearLayout) rootView, lineTv, titleTv);
    }
    // getResourceName turns the int id into its full name, ending in id/line_tv or id/title_tv,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
