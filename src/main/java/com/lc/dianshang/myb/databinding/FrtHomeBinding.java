/*
 * Binds the frt_home layout to two typed fields, a SmartRefreshLayout and a RecyclerView,
 * alongside a private root of type QMUIWindowInsetLayout. inflate builds the view tree and passes
 * it to bind. bind resolves both children and builds the binding only when both exist; otherwise
 * it throws, so an instance never carries a null field.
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

public final class FrtHomeBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private FrtHomeBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frt_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // Lookups run in field order, so when several views are absent the exception names
      // refreshLayout, the first one tried.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast comes after all lookups: a root of another type passes the id checks and then
      // fails here with ClassCastException.
      return new FrtHomeBinding((QMUIWindowInsetLayout) rootView, refreshLayout, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
