/*
 * Turns the frt_page_home layout into typed references to five required children, bannerIv, pull,
 * qmLat, rv and rvTab, and the QMUIWindowInsetLayout root. inflate creates the view tree and hands
 * it to bind. bind looks up each child by id and builds the holder only if all five are found.
 * Otherwise it throws, naming the first missing id in lookup order.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FrtPageHomeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the bound tree to this type.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView bannerIv;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final QMUILinearLayout qmLat;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * Reached only from bind once every lookup has succeeded, so each stored reference is non-null.
   */
  private FrtPageHomeBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView bannerIv, @NonNull SmartRefreshLayout pull,
      @NonNull QMUILinearLayout qmLat, @NonNull RecyclerView rv, @NonNull RecyclerView rvTab) {
    this.rootView = rootView;
    this.bannerIv = bannerIv;
    this.pull = pull;
    this.qmLat = qmLat;
    this.rv = rv;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static FrtPageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so bind always gets the layout root; attaching happens
   * afterwards and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FrtPageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frt_page_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtPageHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break exits to the throw with id still set to the child that was not found. For example,
    // if qm_lat is absent, rv and rv_tab are never searched and qm_lat is reported.
    missingId: {
      id = R.id.banner_iv;
      ImageView bannerIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerIv == null) {
        break missingId;
      }

      id = R.id.pull;
      SmartRefreshLayout pull = ViewBindings.findChildViewById(rootView, id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.qm_lat;
      QMUILinearLayout qmLat = ViewBindings.findChildViewById(rootView, id);
      if (qmLat == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a QMUIWindowInsetLayout, even when all
      // five children exist.
      return new FrtPageHomeBinding((QMUIWindowInsetLayout) rootView, bannerIv, pull, qmLat, rv,
          rvTab);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
