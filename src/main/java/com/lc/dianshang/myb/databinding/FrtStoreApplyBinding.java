/*
 * Binds the frt_store_apply layout, whose root must be a QMUIWindowInsetLayout holding a TextView
 * and a QMUITopBarLayout. inflate creates the tree, and bind resolves both children before the
 * private constructor stores them.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtStoreApplyBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView stateApplyTv;

  @NonNull
  public final QMUITopBarLayout topbar;

  private FrtStoreApplyBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull TextView stateApplyTv, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.stateApplyTv = stateApplyTv;
    this.topbar = topbar;
  }

  /**
   * Gives back the root passed to bind, typed as its real class.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtStoreApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent, when given, only shapes the root's layout params. Attaching happens afterwards and
   * needs a non-null parent.
   */
  @NonNull
  public static FrtStoreApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frt_store_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks state_apply_tv first and topbar second, so if both are missing the error names
   * state_apply_tv. A root that is not a QMUIWindowInsetLayout throws ClassCastException at
   * construction.
   */
  @NonNull
  public static FrtStoreApplyBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.state_apply_tv;
      TextView stateApplyTv = ViewBindings.findChildViewById(rootView, id);
      if (stateApplyTv == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new FrtStoreApplyBinding((QMUIWindowInsetLayout) rootView, stateApplyTv, topbar);
    }
    // getResourceName maps the failing id to its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
