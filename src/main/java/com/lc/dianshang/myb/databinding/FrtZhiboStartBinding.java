/*
 * Binds the frt_zhibo_start layout to typed fields so callers can reach its views without doing
 * their own lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up ten child views by ID, stops at the first one missing, and otherwise hands all of
 * them to the private constructor. getRoot returns the QMUIWindowInsetLayout that was inflated or
 * bound, which the caller then places on screen.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * once a caller holds a binding.
 */
public final class FrtZhiboStartBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final QMUIRadiusImageView headerIv;

  @NonNull
  public final QMUILinearLayout infoLl;

  @NonNull
  public final QMUILinearLayout llLocation;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final EditText nameEd;

  @NonNull
  public final TXCloudVideoView pusherTxCloudView;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView typeTv;

  /**
   * Three parameters are TextView and two are QMUILinearLayout, so swapping two arguments of the
   * same type in the call inside bind would still compile but wire the wrong views.
   */
  private FrtZhiboStartBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull ImageView editIv,
      @NonNull QMUIRadiusImageView headerIv, @NonNull QMUILinearLayout infoLl,
      @NonNull QMUILinearLayout llLocation, @NonNull TextView locationTv,
      @NonNull EditText nameEd, @NonNull TXCloudVideoView pusherTxCloudView,
      @NonNull TextView startTv, @NonNull QMUITopBar topbar, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.editIv = editIv;
    this.headerIv = headerIv;
    this.infoLl = infoLl;
    this.llLocation = llLocation;
    this.locationTv = locationTv;
    this.nameEd = nameEd;
    this.pusherTxCloudView = pusherTxCloudView;
    this.startTv = startTv;
    this.topbar = topbar;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtZhiboStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller must attach
    // it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtZhiboStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being added
    // to it; the add happens below only when asked. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.frt_zhibo_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtZhiboStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so when a break leaves the block, id names the view
      // that failed. findChildViewById searches the children of rootView and their descendants; if
      // the view found is not of the declared type, the assignment throws ClassCastException.
      id = R.id.edit_iv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.header_iv;
      QMUIRadiusImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.info_ll;
      QMUILinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.ll_location;
      QMUILinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.name_ed;
      EditText nameEd = ViewBindings.findChildViewById(rootView, id);
      if (nameEd == null) {
        break missingId;
      }

      id = R.id.pusher_tx_cloud_view;
      TXCloudVideoView pusherTxCloudView = ViewBindings.findChildViewById(rootView, id);
      if (pusherTxCloudView == null) {
        break missingId;
      }

      id = R.id.start_tv;
      TextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The cast means bind needs a QMUIWindowInsetLayout root; any other root type throws
      // ClassCastException even when all ten children are found.
      return new FrtZhiboStartBinding((QMUIWindowInsetLayout) rootView, editIv, headerIv, infoLl,
          llLocation, locationTv, nameEd, pusherTxCloudView, startTv, topbar, typeTv);
    }
    // The order of the lookups decides the message: if both edit_iv and type_tv are absent, only
    // edit_iv is named, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
