/*
 * Binds the frt_store_det layout. bind looks up a ClassicsHeader, a SmartRefreshLayout, a
 * RecyclerView and a QMUITopBarLayout by id under the root, and wraps them with the root in a
 * holder whose fields never change. inflate builds the tree from R.layout.frt_store_det and then
 * defers to bind, so every instance, however obtained, has all four children present.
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
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class FrtStoreDetBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final QMUITopBarLayout topbar;

  private FrtStoreDetBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull ClassicsHeader header,
      @NonNull SmartRefreshLayout pull, @NonNull RecyclerView rv,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.header = header;
    this.pull = pull;
    this.rv = rv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static FrtStoreDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtStoreDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the layout root that bind expects;
    // with true it would return parent instead.
    View root = inflater.inflate(R.layout.frt_store_det, parent, false);
    // attachToParent true with a null parent would fail at addView, so the two arguments must
    // agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order header, pull, rv, topbar decides which id the error reports when more than one is
   * absent.
   */
  @NonNull
  public static FrtStoreDetBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.header;
      ClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      // The cast requires the root to be a QMUIWindowInsetLayout; any other root throws
      // ClassCastException here.
      return new FrtStoreDetBinding((QMUIWindowInsetLayout) rootView, header, pull, rv, topbar);
    }
    // id still holds the value set just before the failed lookup, for example R.id.pull if header
    // was found but pull was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
