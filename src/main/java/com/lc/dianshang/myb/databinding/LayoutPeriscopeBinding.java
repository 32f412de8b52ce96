/*
 * Wraps the layout_periscope layout, whose RelativeLayout root is the only view it holds; no child
 * ids are bound. inflate builds the tree and passes it to bind.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lc.dianshang.myb.R;

public final class LayoutPeriscopeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutPeriscopeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeriscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeriscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_periscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeriscopeBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only check made; a non-null root of a class
    // other than RelativeLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutPeriscopeBinding((RelativeLayout) rootView);
  }
}
