/*
 * Binds the views of the frt_zhibo_live layout. inflate creates the layout and passes its root to
 * bind, which finds eighteen child views by ID. These include a TXCloudVideoView, two
 * RecyclerViews and a QMUITopBar. bind then casts the root to QMUIWindowInsetLayout and builds the
 * binding through the private constructor. All fields are final and set once, so a held binding
 * always refers to views of the one tree it was bound from.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The constructor is private and bind builds an instance only after every lookup succeeds, so no
 * field of a live instance is null.
 */
public final class FrtZhiboLiveBinding implements ViewBinding {
  /**
   * The layout's top view. It is returned by getRoot typed as QMUIWindowInsetLayout, and bind
   * requires the passed root to have exactly that class or a subclass.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView addProductIv;

  @NonNull
  public final RelativeLayout audienceRl;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final QMUIRadiusImageView headerIv;

  @NonNull
  public final RecyclerView headerRv;

  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final RecyclerView msgRv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final QMUILinearLayout numLl;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final FrameLayout productFl;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final ImageView sendRedIv;

  @NonNull
  public final ImageView takePhotoIv;

  /**
   * Typed as QMUITopBar, while the other bindings here use QMUITopBarLayout under the same
   * R.id.topbar. A layout that puts a QMUITopBarLayout under this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Only assigns references. It does no lookups or checks itself, so every argument must come from
   * a successful bind.
   */
  private FrtZhiboLiveBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView addProductIv, @NonNull RelativeLayout audienceRl,
      @NonNull LinearLayout btnLl, @NonNull ImageView closeIv,
      @NonNull QMUIRadiusImageView headerIv, @NonNull RecyclerView headerRv,
      @NonNull RelativeLayout infoRl, @NonNull RecyclerView msgRv, @NonNull TextView nameTv,
      @NonNull QMUILinearLayout numLl, @NonNull TextView numTv, @NonNull TextView numberTv,
      @NonNull FrameLayout productFl, @NonNull TextView productTv, @NonNull ImageView sendRedIv,
      @NonNull ImageView takePhotoIv, @NonNull QMUITopBar topbar,
      @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.addProductIv = addProductIv;
    this.audienceRl = audienceRl;
    this.btnLl = btnLl;
    this.closeIv = closeIv;
    this.headerIv = headerIv;
    this.headerRv = headerRv;
    this.infoRl = infoRl;
    this.msgRv = msgRv;
    this.nameTv = nameTv;
    this.numLl = numLl;
    this.numTv = numTv;
    this.numberTv = numberTv;
    this.productFl = productFl;
    this.productTv = productTv;
    this.sendRedIv = sendRedIv;
    this.takePhotoIv = takePhotoIv;
    this.topbar = topbar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtZhiboLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached. The
    // caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtZhiboLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // attaching it yet.
    View root = inflater.inflate(R.layout.frt_zhibo_live, parent, false);
    // When attachToParent is true, parent must not be null, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so if a view is missing the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FrtZhiboLiveBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // id records the ID under test when a break happens. For example, if add_product_iv through
    // info_rl are all found but msg_rv is not, id stays at R.id.msg_rv. The message names msg_rv,
    // and the later lookups for name_tv onward are never made.
    missingId: {
      id = R.id.add_product_iv;
      // findChildViewById searches the views below rootView. The typed local casts the result, so
      // a view of the wrong class under an ID throws ClassCastException instead of breaking out.
      ImageView addProductIv = ViewBindings.findChildViewById(rootView, id);
      if (addProductIv == null) {
        break missingId;
      }

      id = R.id.audience_rl;
      RelativeLayout audienceRl = ViewBindings.findChildViewById(rootView, id);
      if (audienceRl == null) {
        break missingId;
      }

      id = R.id.btn_ll;
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.header_iv;
      QMUIRadiusImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.header_rv;
      RecyclerView headerRv = ViewBindings.findChildViewById(rootView, id);
      if (headerRv == null) {
        break missingId;
      }

      id = R.id.info_rl;
      RelativeLayout infoRl = ViewBindings.findChildViewById(rootView, id);
      if (infoRl == null) {
        break missingId;
      }

      id = R.id.msg_rv;
      RecyclerView msgRv = ViewBindings.findChildViewById(rootView, id);
      if (msgRv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.num_ll;
      QMUILinearLayout numLl = ViewBindings.findChildViewById(rootView, id);
      if (numLl == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.product_fl;
      FrameLayout productFl = ViewBindings.findChildViewById(rootView, id);
      if (productFl == null) {
        break missingId;
      }

      id = R.id.product_tv;
      TextView productTv = ViewBindings.findChildViewById(rootView, id);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.send_red_iv;
      ImageView sendRedIv = ViewBindings.findChildViewById(rootView, id);
      if (sendRedIv == null) {
        break missingId;
      }

      id = R.id.take_photo_iv;
      ImageView takePhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoIv == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The video view is required like the rest. A layout without R.id.video_view fails here and
      // no binding is built.
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a QMUIWindowInsetLayout.
      return new FrtZhiboLiveBinding((QMUIWindowInsetLayout) rootView, addProductIv, audienceRl,
          btnLl, closeIv, headerIv, headerRv, infoRl, msgRv, nameTv, numLl, numTv, numberTv,
          productFl, productTv, sendRedIv, takePhotoIv, topbar, videoView);
    }
    // Only reached by a break. getResourceName turns the int ID into its package:type/name form,
    // so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown with the resource name attached, so a caller never gets a
    // binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
