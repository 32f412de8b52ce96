/*
 * Typed access to the frt_coin layout: a SmartRefreshLayout, a RecyclerView and a top bar inside a
 * QMUIWindowInsetLayout root. Both inflate paths end in bind, which yields a holder only if all
 * three children are found. Otherwise it throws, naming the missing id.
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

public final class FrtCoinBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final QMUITopBarLayout topbar;

  private FrtCoinBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull SmartRefreshLayout pull, @NonNull RecyclerView rv,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.pull = pull;
    this.rv = rv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind receives the inflated root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.frt_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If pull is absent, the first check breaks at once, so rv and topbar are never looked up and
    // the error names pull.
    missingId: {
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

      // Throws ClassCastException instead if the layout root is not a QMUIWindowInsetLayout.
      return new FrtCoinBinding((QMUIWindowInsetLayout) rootView, pull, rv, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
