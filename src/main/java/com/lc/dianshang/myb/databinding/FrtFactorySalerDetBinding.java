/*
 * Binds the frt_factory_saler_det layout to typed view references. inflate builds the view tree
 * and hands it to bind, which finds a WebView and a QMUI top bar by ID and keeps them, with the
 * root, in final fields. Callers read those fields and use getRoot as the screen's content. A
 * missing view, or a root of another type, makes bind throw rather than return a partial binding.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtFactorySalerDetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to QMUIWindowInsetLayout in bind; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final WebView factoryWebview;

  @NonNull
  public final QMUITopBarLayout topbar;

  private FrtFactorySalerDetBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull WebView factoryWebview, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.factoryWebview = factoryWebview;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtFactorySalerDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtFactorySalerDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit that container; attaching
    // happens on the next lines instead, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.frt_factory_saler_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtFactorySalerDetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.factory_webview;
      WebView factoryWebview = ViewBindings.findChildViewById(rootView, id);
      if (factoryWebview == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a QMUIWindowInsetLayout, for example
      // when bind is given another layout's root.
      return new FrtFactorySalerDetBinding((QMUIWindowInsetLayout) rootView, factoryWebview,
          topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
