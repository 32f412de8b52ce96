/*
 * Binds the footer_home layout, exposing only its RelativeLayout root and no child views, so the
 * binding just wraps the inflated root.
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

public final class FooterHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FooterHomeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterHomeBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is what rejects a null rootView, throwing
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new FooterHomeBinding((RelativeLayout) rootView);
  }
}
