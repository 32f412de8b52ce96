/*
 * Connects ProductManageFragment's view fields to the views in its inflated layout and routes
 * clicks on the select-all checkmark, the select-all label, the delete button and the submit
 * button to the fragment's onClick. The constructor looks up each required view by id and casts
 * it, failing if a view is missing or has the wrong type. unbind reverses this by clearing the
 * fragment's fields and detaching the four click listeners. After unbind the binding cannot be
 * used again.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductManageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private ProductManageFragment target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the fragment's fields
   * are cleared.
   */
  private View ivCheckBoundView;

  private View selectAllBoundView;

  private View tvDeleteBoundView;

  private View tvSubmitBoundView;

  public ProductManageFragment_ViewBinding(final ProductManageFragment target, View source) {
    this.target = target;

    View view;
    // These lookups throw if the layout lacks the id or the view is not of the expected class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onClick'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageFilterView.class);
    ivCheckBoundView = view;
    // The debouncing listener filters rapid repeat taps before passing the click to the fragment's
    // shared onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_all, "field 'selectAll' and method 'onClick'");
    target.selectAll = Utils.castView(view, R.id.select_all, "field 'selectAll'", TextView.class);
    selectAllBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", MaterialButton.class);
    tvDeleteBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The selection bar has no click handler, so it is only assigned and not kept for unbinding.
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", MaterialButton.class);
    tvSubmitBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductManageFragment target = this.target;
    // A second unbind is rejected with an exception instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after its layout is gone.
    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivCheck = null;
    target.selectAll = null;
    target.tvDelete = null;
    target.llSelect = null;
    target.tvSubmit = null;

    // Detaching the listeners drops their references back to the fragment.
    ivCheckBoundView.setOnClickListener(null);
    ivCheckBoundView = null;
    selectAllBoundView.setOnClickListener(null);
    selectAllBoundView = null;
    tvDeleteBoundView.setOnClickListener(null);
    tvDeleteBoundView = null;
    tvSubmitBoundView.setOnClickListener(null);
    tvSubmitBoundView = null;
  }
}
