/*
 * Holds typed references to the views of the fragment_with_draw_detail layout, so callers need no
 * lookups of their own. Either inflate overload builds the view tree and hands the root to bind.
 * bind finds the recycler list, the refresh container and the top bar under that root, and returns
 * a binding only when all three are found. The binding keeps the root and those three views in
 * final fields.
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

public final class FragmentWithDrawDetailBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final QMUITopBarLayout topbar;

  private FragmentWithDrawDetailBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topbar = topbar;
  }

  @NonNull
  @Override
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithDrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithDrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so with attachToParent true a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_with_draw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithDrawDetailBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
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

      // The cast throws ClassCastException if the layout root is not a QMUIWindowInsetLayout2.
      return new FragmentWithDrawDetailBinding((QMUIWindowInsetLayout2) rootView, recyclerView,
          refreshLayout, topbar);
    }
    // id still holds the lookup that failed. For example, if only the refresh layout is absent, id
    // is R.id.refreshLayout and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
