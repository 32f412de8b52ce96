/*
 * Binds the frt_goods_web layout: inflate creates the tree, then bind finds one ProgressWebView
 * with ID web_view under a QMUIWindowInsetLayout root. It stores that view in the webView field,
 * and the root stays reachable through getRoot.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cvlib.web.ProgressWebView;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtGoodsWebBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ProgressWebView webView;

  private FrtGoodsWebBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtGoodsWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtGoodsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false and then calling addView gives the same result as attaching
    // through the inflater, but it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frt_goods_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtGoodsWebBinding bind(@NonNull View rootView) {
    int id;
    // Only one required view, so failure here always reports web_view.
    missingId: {
      id = R.id.web_view;
      ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The QMUIWindowInsetLayout cast runs after the lookup; a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new FrtGoodsWebBinding((QMUIWindowInsetLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
