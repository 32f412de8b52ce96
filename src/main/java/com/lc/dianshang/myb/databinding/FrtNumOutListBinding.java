/*
 * Binds the frt_num_out_list layout to references for its five required child views. Inflation and
 * binding follow one path: inflate builds the tree and bind resolves pull, recyclerView, topbar,
 * tv_num and tv_tel in that order, throwing on the first one absent. A returned holder therefore
 * has every field set.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FrtNumOutListBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTel;

  /**
   * Only bind calls this, after checking all five views for null.
   */
  private FrtNumOutListBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull SmartRefreshLayout pull, @NonNull RecyclerView recyclerView,
      @NonNull QMUITopBarLayout topbar, @NonNull TextView tvNum, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.pull = pull;
    this.recyclerView = recyclerView;
    this.topbar = topbar;
    this.tvNum = tvNum;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtNumOutListBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form is skipped: a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtNumOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; adding the view happens in the next
    // step.
    View root = inflater.inflate(R.layout.frt_num_out_list, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtNumOutListBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block; the last id tried is then reported.
    int id;
    // For example, if pull is present but recyclerView is not, id still holds R.id.recyclerView
    // after the break, and tv_num and tv_tel are never looked up.
    missingId: {
      id = R.id.pull;
      SmartRefreshLayout pull = ViewBindings.findChildViewById(rootView, id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a root of another type
      // surfaces as ClassCastException.
      return new FrtNumOutListBinding((QMUIWindowInsetLayout) rootView, pull, recyclerView, topbar,
          tvNum, tvTel);
    }
    // Reports the resource name, such as package:id/recyclerView, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
