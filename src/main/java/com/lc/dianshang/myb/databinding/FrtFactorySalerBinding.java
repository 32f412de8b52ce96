/*
 * Wraps the frt_factory_saler layout: a QMUIWindowInsetLayout root with two RecyclerViews, erRv
 * and rv, and a SmartRefreshLayout. inflate hands the built tree to bind, which finds the three
 * children in order and throws on the first missing one, so a returned binding never holds null.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FrtFactorySalerBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final RecyclerView erRv;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView rv;

  private FrtFactorySalerBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull RecyclerView erRv, @NonNull SmartRefreshLayout pull, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.erRv = erRv;
    this.pull = pull;
    this.rv = rv;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtFactorySalerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtFactorySalerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; when attachToParent is true the root is added
    // next, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.frt_factory_saler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtFactorySalerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // er_rv is checked first, then pull, then rv; with er_rv present and pull absent, id is
    // R.id.pull at the break, so the message names pull and rv is never looked up.
    missingId: {
      id = R.id.er_rv;
      RecyclerView erRv = ViewBindings.findChildViewById(rootView, id);
      if (erRv == null) {
        break missingId;
      }

      id = R.id.pull;
      SmartRefreshLayout pull = ViewBindings.findChildViewById(rootView, id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FrtFactorySalerBinding((QMUIWindowInsetLayout) rootView, erRv, pull, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
