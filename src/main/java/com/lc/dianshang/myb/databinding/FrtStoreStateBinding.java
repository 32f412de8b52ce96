/*
 * Connects the frt_store_state layout to 11 typed view fields on a QMUIWindowInsetLayout root.
 * inflate builds the tree and calls bind. bind looks up each ID in a fixed order and builds the
 * binding only when every lookup finds a view; otherwise it throws, naming the first missing ID.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtStoreStateBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final QMUIRadiusImageView logoIv;

  @NonNull
  public final TextView stateApplyTv;

  @NonNull
  public final TextView stateInTv;

  @NonNull
  public final LinearLayout stateLl;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final LinearLayout waitLl;

  /**
   * This constructor is private, so bind is the only way to get an instance, and its null checks
   * guarantee every field is set. The argument order must match the call in bind, since several
   * arguments are TextView or LinearLayout and a swap would still compile.
   */
  private FrtStoreStateBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull ImageView iv1,
      @NonNull QMUIRadiusImageView logoIv, @NonNull TextView stateApplyTv,
      @NonNull TextView stateInTv, @NonNull LinearLayout stateLl, @NonNull QMUITopBarLayout topbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull LinearLayout waitLl) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.logoIv = logoIv;
    this.stateApplyTv = stateApplyTv;
    this.stateInTv = stateInTv;
    this.stateLl = stateLl;
    this.topbar = topbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.waitLl = waitLl;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtStoreStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtStoreStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the attach flag stays false, so the inflated root,
    // not the parent, reaches bind. The attachToParent branch then adds the root by hand and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.frt_store_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtStoreStateBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID in id before the lookup, so a break always leaves the ID that
    // failed.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      QMUIRadiusImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.state_apply_tv;
      TextView stateApplyTv = ViewBindings.findChildViewById(rootView, id);
      if (stateApplyTv == null) {
        break missingId;
      }

      id = R.id.state_in_tv;
      TextView stateInTv = ViewBindings.findChildViewById(rootView, id);
      if (stateInTv == null) {
        break missingId;
      }

      id = R.id.state_ll;
      LinearLayout stateLl = ViewBindings.findChildViewById(rootView, id);
      if (stateLl == null) {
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

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.wait_ll;
      LinearLayout waitLl = ViewBindings.findChildViewById(rootView, id);
      if (waitLl == null) {
        break missingId;
      }

      // The root must be a QMUIWindowInsetLayout, or this cast throws ClassCastException.
      return new FrtStoreStateBinding((QMUIWindowInsetLayout) rootView, iv1, logoIv, stateApplyTv,
          stateInTv, stateLl, topbar, tv1, tv2, tv3, tv4, waitLl);
    }
    // Worked case: if tv_3 and wait_ll are both absent, the block breaks at tv_3. The message
    // names tv_3 only, and wait_ll is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
