/*
 * Binds the frt_num_list layout to final references for its ten required child views. The inflate
 * overloads create the tree and pass it to bind, and bind searches for each id in turn, throwing
 * at the first one it cannot find. Only a fully resolved tree produces a holder, so no field is
 * ever null.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

/**
 * Field order matches the lookup order in bind and the constructor's argument order; adding a view
 * means changing all three together.
 */
public final class FrtNumListBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvOut;

  /**
   * Reached only from bind, after every view passed a null check.
   */
  private FrtNumListBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull SmartRefreshLayout pull, @NonNull RecyclerView rv, @NonNull QMUITopBarLayout topbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvOut) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.pull = pull;
    this.rv = rv;
    this.topbar = topbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvOut = tvOut;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtNumListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtNumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent shape the layout params while the add below stays
    // under the caller's control.
    View root = inflater.inflate(R.layout.frt_num_list, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtNumListBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block; the last id tried is then reported.
    int id;
    // If line_1 and line_2 exist but ll_1 does not, the third break leaves id at R.id.ll_1, and
    // that name is what the exception reports.
    missingId: {
      id = R.id.line_1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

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

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a QMUIWindowInsetLayout fails only once all ten
      // children have been found.
      return new FrtNumListBinding((QMUIWindowInsetLayout) rootView, line1, line2, ll1, ll2, pull,
          rv, topbar, tv1, tv2, tvOut);
    }
    // Turns the integer id into its resource name, for instance package:id/ll_1, before building
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
