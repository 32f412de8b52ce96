/*
 * Binds the header_qu layout, which exposes no child views, so the binding holds only its
 * LinearLayout root. The inflate methods inflate the layout and pass the root to bind, which just
 * checks and casts it.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lc.dianshang.myb.R;

public final class HeaderQuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderQuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderQuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderQuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached. It is added to parent only when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.header_qu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderQuBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is reported directly. A
    // root that is not a LinearLayout throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderQuBinding((LinearLayout) rootView);
  }
}
