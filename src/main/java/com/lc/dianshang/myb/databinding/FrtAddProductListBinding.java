/*
 * Binds the frt_add_product_list layout and gives callers a refresh container, a list, a round
 * confirm button and a top bar as final fields. inflate creates the tree, optionally attaches it
 * to a parent, and passes the root to bind. bind looks up the four ids in turn and builds the
 * binding only when every one is found. Otherwise it reports the first missing id through a
 * NullPointerException.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FrtAddProductListBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final QMUIRoundButton sureBtn;

  @NonNull
  public final QMUITopBarLayout topbar;

  private FrtAddProductListBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull SmartRefreshLayout pull, @NonNull RecyclerView rv, @NonNull QMUIRoundButton sureBtn,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.pull = pull;
    this.rv = rv;
    this.sureBtn = sureBtn;
    this.topbar = topbar;
  }

  @NonNull
  @Override
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtAddProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root keeps only the layout params its own
    // layout gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtAddProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true it must not be
    // null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.frt_add_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtAddProductListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Lookups run pull, rv, sure_btn, topbar. The first null result leaves the block with id set
    // to that view's id, and the views found before it are discarded.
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

      id = R.id.sure_btn;
      QMUIRoundButton sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a QMUIWindowInsetLayout. Any other root type
      // throws ClassCastException here.
      return new FrtAddProductListBinding((QMUIWindowInsetLayout) rootView, pull, rv, sureBtn,
          topbar);
    }
    // If only sure_btn is missing, id is R.id.sure_btn at this point and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
