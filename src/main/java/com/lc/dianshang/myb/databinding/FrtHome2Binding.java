/*
 * Wraps the frt_home2 layout and exposes its SmartRefreshLayout and RecyclerView as final fields,
 * set once by the private constructor. Callers get an instance from inflate, which inflates and
 * then delegates to bind, or from bind directly on an existing view. bind checks refreshLayout and
 * then rv, throws before construction if either is absent, and casts the root to
 * QMUIWindowInsetLayout.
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

public final class FrtHome2Binding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private FrtHome2Binding(@NonNull QMUIWindowInsetLayout rootView,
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
  public static FrtHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view as
    // the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.frt_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtHome2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FrtHome2Binding((QMUIWindowInsetLayout) rootView, refreshLayout, rv);
    }
    // Worked case: if rv is absent, id still holds R.id.rv from the last assignment, so the
    // message ends with that id's resource name, of the form package:id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
