/*
 * Binds the frt_abulk_detail layout and exposes its banner, three text views, back container,
 * pull-zoom view, list and top bar as final public fields. The one-argument inflate calls the
 * three-argument one. That one inflates without attaching, adds the root to the parent if asked,
 * and then calls bind. bind resolves the eight ids in a fixed order and builds the binding only if
 * each lookup succeeds. Otherwise it throws, naming the first id that failed.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.wight.MyPullZoomView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.youth.banner.Banner;

public final class FrtAbulkDetailBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btShoucang;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView collStoreTv;

  /**
   * The lookup result is cast to the declared type, so if the iv_back element is not a
   * RelativeLayout, bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final MyPullZoomView pullZoom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final QMUITopBarLayout topbar;

  private FrtAbulkDetailBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull Banner banner,
      @NonNull TextView btShoucang, @NonNull TextView buyTv, @NonNull TextView collStoreTv,
      @NonNull RelativeLayout ivBack, @NonNull MyPullZoomView pullZoom, @NonNull RecyclerView rv,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.btShoucang = btShoucang;
    this.buyTv = buyTv;
    this.collStoreTv = collStoreTv;
    this.ivBack = ivBack;
    this.pullZoom = pullZoom;
    this.rv = rv;
    this.topbar = topbar;
  }

  @NonNull
  @Override
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtAbulkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtAbulkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding by hand keeps the returned view equal to
    // the layout root rather than the parent. bind relies on this when it casts and searches that
    // root.
    View root = inflater.inflate(R.layout.frt_abulk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtAbulkDetailBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // The order of the lookups below decides which id is named when several are missing. If both
    // bt_shoucang and rv are absent, the error names bt_shoucang.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bt_shoucang;
      TextView btShoucang = ViewBindings.findChildViewById(rootView, id);
      if (btShoucang == null) {
        break missingId;
      }

      id = R.id.buy_tv;
      TextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.coll_store_tv;
      TextView collStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (collStoreTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pull_zoom;
      MyPullZoomView pullZoom = ViewBindings.findChildViewById(rootView, id);
      if (pullZoom == null) {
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

      // The cast throws ClassCastException if the layout root is not a QMUIWindowInsetLayout.
      return new FrtAbulkDetailBinding((QMUIWindowInsetLayout) rootView, banner, btShoucang, buyTv,
          collStoreTv, ivBack, pullZoom, rv, topbar);
    }
    // getResourceName turns the numeric id held in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
