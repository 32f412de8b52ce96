/*
 * Gives typed, null-checked access to the fragment_store_order_detail layout: a
 * QMUIWindowInsetLayout2 root holding a RecyclerView, a SmartRefreshLayout and a QMUITopBarLayout.
 * Both inflate overloads pass the inflated root to bind, which finds each child by id and builds
 * the instance only when all three exist. Otherwise it throws a NullPointerException naming the
 * first missing id. Fields are final and set once per instance.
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

public final class FragmentStoreOrderDetailBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final QMUITopBarLayout topbar;

  private FragmentStoreOrderDetailBinding(@NonNull QMUIWindowInsetLayout2 rootView,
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
  public static FragmentStoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params fit parent; the explicit addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_store_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // recyclerView is checked first, so if it is absent the message names recyclerView even when
    // refreshLayout and topbar are missing too.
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

      // The root is cast only after all three children are found; a root of another class throws
      // ClassCastException here.
      return new FragmentStoreOrderDetailBinding((QMUIWindowInsetLayout2) rootView, recyclerView,
          refreshLayout, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
