/*
 * Inflates or wraps the fragment_product_manage layout and keeps typed references to its check
 * image, selection row, list, refresh layout, select-all label, top bar and two buttons. inflate
 * builds the view tree and passes it to bind. bind finds each child by id in order and builds the
 * binding through the private constructor. It throws NullPointerException naming the first id not
 * found, or ClassCastException when a view has the wrong class.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentProductManageBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a QMUIWindowInsetLayout2.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final ImageFilterView ivCheck;

  @NonNull
  public final LinearLayoutCompat llSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final MaterialButton tvDelete;

  @NonNull
  public final MaterialButton tvSubmit;

  /**
   * Called only by bind once all eight children are found, so every public field is non-null.
   */
  private FragmentProductManageBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull ImageFilterView ivCheck, @NonNull LinearLayoutCompat llSelect,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView selectAll, @NonNull QMUITopBarLayout topbar,
      @NonNull MaterialButton tvDelete, @NonNull MaterialButton tvSubmit) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llSelect = llSelect;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectAll = selectAll;
    this.topbar = topbar;
    this.tvDelete = tvDelete;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step, so root is always the layout's own top view and bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.fragment_product_manage, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductManageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // The search covers the root's descendants at any depth but not the root itself. When
      // several ids are missing, the earliest in this sequence is the one reported; for example,
      // iv_check is reported ahead of tv_submit.
      id = R.id.iv_check;
      ImageFilterView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayoutCompat llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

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

      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      MaterialButton tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      MaterialButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a QMUIWindowInsetLayout2.
      return new FragmentProductManageBinding((QMUIWindowInsetLayout2) rootView, ivCheck, llSelect,
          recyclerView, refreshLayout, selectAll, topbar, tvDelete, tvSubmit);
    }
    // Reached only by a break from the block, with id set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
