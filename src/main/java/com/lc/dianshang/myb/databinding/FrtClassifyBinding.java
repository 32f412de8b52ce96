/*
 * Typed view holder for frt_classify: a SmartRefreshLayout, two RecyclerViews and a top bar under
 * a QMUIWindowInsetLayout root. inflate creates the tree and hands it to bind. bind checks the
 * four ids in order and either builds the holder or throws, naming the first missing one.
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

public final class FrtClassifyBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Only bind constructs this, once all four views have been found.
   */
  private FrtClassifyBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull SmartRefreshLayout pull, @NonNull RecyclerView rv, @NonNull RecyclerView rvRight,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.pull = pull;
    this.rv = rv;
    this.rvRight = rvRight;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent afterwards, so bind always gets the layout
    // root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.frt_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtClassifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With rv_right missing, pull and rv are found, id becomes R.id.rv_right, the lookup returns
    // null, and control jumps to the throw below, so topbar is never looked up.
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

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The root must be a QMUIWindowInsetLayout, or this cast throws ClassCastException.
      return new FrtClassifyBinding((QMUIWindowInsetLayout) rootView, pull, rv, rvRight, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
