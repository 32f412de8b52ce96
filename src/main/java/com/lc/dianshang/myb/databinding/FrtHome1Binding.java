/*
 * Inflates or wraps the frt_home1 layout and holds typed references to its refresh layout,
 * recycler view and top bar, so callers avoid repeated lookups. Both inflate overloads end in
 * bind. bind finds each required child by id in a fixed order and calls the private constructor
 * only after all three are found, so every public field is non-null once an instance exists. The
 * root must itself be a QMUIWindowInsetLayout, because bind casts it for getRoot.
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FrtHome1Binding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final QMUITopBarLayout topbar;

  private FrtHome1Binding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.topbar = topbar;
  }

  /**
   * Narrows ViewBinding's View return type to the layout's concrete root class.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout attributes get no parent-derived LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams and attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frt_home1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtHome1Binding bind(@NonNull View rootView) {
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

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new FrtHome1Binding((QMUIWindowInsetLayout) rootView, refreshLayout, rv, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
