/*
 * Binds R.layout.header_home_tab_select, which exposes no child views, only its RelativeLayout
 * root. The inflate methods and bind follow the same inflate-then-bind path, with no ID lookups.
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

public final class HeaderHomeTabSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HeaderHomeTabSelectBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeTabSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeTabSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; if attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.header_home_tab_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeTabSelectBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a RelativeLayout, this cast throws ClassCastException.
    return new HeaderHomeTabSelectBinding((RelativeLayout) rootView);
  }
}
