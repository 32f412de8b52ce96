/*
 * Binds the route_inputs layout, whose root is a single TextView. The same object is exposed as
 * onlineUserListItemTextview, so both fields point at one view. inflate creates the view,
 * optionally attaches it, and bind wraps it without searching for children.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lc.dianshang.myb.R;

public final class RouteInputsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView onlineUserListItemTextview;

  private RouteInputsBinding(@NonNull TextView rootView,
      @NonNull TextView onlineUserListItemTextview) {
    this.rootView = rootView;
    this.onlineUserListItemTextview = onlineUserListItemTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteInputsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument returns the TextView root itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.route_inputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteInputsBinding bind(@NonNull View rootView) {
    // Fails early with a message naming the argument, even though the parameter is annotated
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the view type: a root that is not a TextView throws
    // ClassCastException here.
    TextView onlineUserListItemTextview = (TextView) rootView;

    return new RouteInputsBinding((TextView) rootView, onlineUserListItemTextview);
  }
}
