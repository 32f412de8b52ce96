/*
 * Binds the frt_shop_detail layout. inflate turns R.layout.frt_shop_detail into a view tree and
 * passes its root to bind. bind fetches nine children by id (four ImageViews, two RelativeLayouts,
 * a MyPullZoomView, a RecyclerView and a QMUITopBarLayout) and stores them in final fields through
 * the private constructor. Both entry points converge on bind, so a missing id aborts construction
 * the same way whichever path was taken.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.wight.MyPullZoomView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * An instance exists only after every lookup succeeded, so each public field is non-null for the
 * object's whole lifetime.
 */
public final class FrtShopDetailBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView barXingIv;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final RelativeLayout ivXingxing;

  @NonNull
  public final MyPullZoomView pullZoom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final ImageView xingIv;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private FrtShopDetailBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull ImageView banner,
      @NonNull ImageView barXingIv, @NonNull RelativeLayout ivBack,
      @NonNull RelativeLayout ivXingxing, @NonNull MyPullZoomView pullZoom,
      @NonNull RecyclerView rv, @NonNull ImageView shareIv, @NonNull QMUITopBarLayout topbar,
      @NonNull ImageView xingIv) {
    this.rootView = rootView;
    this.banner = banner;
    this.barXingIv = barXingIv;
    this.ivBack = ivBack;
    this.ivXingxing = ivXingxing;
    this.pullZoom = pullZoom;
    this.rv = rv;
    this.shareIv = shareIv;
    this.topbar = topbar;
    this.xingIv = xingIv;
  }

  /**
   * Returns the same root bind received, typed as the layout's root class.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. The root's own layout_ attributes from the XML are
   * dropped, since there is no parent to build layout params from.
   */
  @NonNull
  public static FrtShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself; parent serves only to
    // supply layout params.
    View root = inflater.inflate(R.layout.frt_shop_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root inflated from frt_shop_detail whose class is QMUIWindowInsetLayout; a root of
   * any other class fails at the cast.
   */
  @NonNull
  public static FrtShopDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order fixes which id is reported. If banner is present but both iv_back and rv are
      // missing, the exception names iv_back.
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bar_xing_iv;
      ImageView barXingIv = ViewBindings.findChildViewById(rootView, id);
      if (barXingIv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_xingxing;
      RelativeLayout ivXingxing = ViewBindings.findChildViewById(rootView, id);
      if (ivXingxing == null) {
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

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.xing_iv;
      ImageView xingIv = ViewBindings.findChildViewById(rootView, id);
      if (xingIv == null) {
        break missingId;
      }

      return new FrtShopDetailBinding((QMUIWindowInsetLayout) rootView, banner, barXingIv, ivBack,
          ivXingxing, pullZoom, rv, shareIv, topbar, xingIv);
    }
    // Here id holds the first id whose lookup returned null, and its resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps partly bound instances from ever reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
