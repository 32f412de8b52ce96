/*
 * Binds the fragment_search_order_list layout to typed references for its refresh layout,
 * RecyclerView and top bar under a QMUIWindowInsetLayout2 root. inflate creates the tree and hands
 * it to bind. bind finds the three children by id in order and throws NullPointerException naming
 * the first one missing.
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

public final class FragmentSearchOrderListBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  /**
   * Unlike FragmentOrderListBinding, pull here is a child found by id and is a different object
   * from the root.
   */
  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final QMUITopBarLayout topbar;

  private FragmentSearchOrderListBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull SmartRefreshLayout pull, @NonNull RecyclerView rv, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.pull = pull;
    this.rv = rv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_order_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Checked first. If pull and topbar are both absent, only pull is named, and the rv and
      // topbar lookups never run.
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

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a QMUIWindowInsetLayout2.
      return new FragmentSearchOrderListBinding((QMUIWindowInsetLayout2) rootView, pull, rv,
          topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
