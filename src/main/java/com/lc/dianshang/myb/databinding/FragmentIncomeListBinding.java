/*
 * Inflates or wraps the fragment_income_list layout and keeps typed references to its
 * RecyclerView, SmartRefreshLayout and QMUITopBarLayout. Both inflate methods build the view tree
 * and hand it to bind. bind looks up each child by id and is the only caller of the private
 * constructor, so every instance holds non-null views. A root that is not a QMUIWindowInsetLayout2
 * throws ClassCastException, and a missing child throws NullPointerException naming its id.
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
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentIncomeListBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, whose return type is narrowed to the
   * window-inset layout.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final QMUITopBarLayout topbar;

  private FragmentIncomeListBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, but attachment is done separately below so that
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_income_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new FragmentIncomeListBinding((QMUIWindowInsetLayout2) rootView, recyclerView,
          refreshLayout, topbar);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
