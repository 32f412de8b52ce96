/*
 * Binds the frt_service_order_detail layout to sixteen typed view fields. inflate builds the tree
 * from that layout and passes its root to bind, which must find every listed id under that root
 * before the private constructor stores the views. A single missing id aborts the whole binding
 * with an exception naming it. bind may also be called on a tree inflated elsewhere, provided its
 * root is a QMUIWindowInsetLayout. Fields never change after construction, so a rebuilt view tree
 * needs a new binding.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtServiceOrderDetailBinding implements ViewBinding {
  /**
   * Private; getRoot returns it unchanged, and its declared type is the same one bind casts the
   * root to.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * Declared as a FrameLayout, matching the type bind looks it up as; the type, not the name,
   * decides which members it offers.
   */
  @NonNull
  public final FrameLayout bottomLl;

  @NonNull
  public final LinearLayout daifahuoLl;

  @NonNull
  public final TextView daifahuoTv;

  @NonNull
  public final LinearLayout daifukuanLl;

  /**
   * Field names come from ids by dropping underscores and capitalising each following part, so
   * daifukuan_tv_1 becomes daifukuanTv1 and daipingjia_ll_1 becomes daipingjiaLl1. Each is a
   * separate view from its unnumbered or differently numbered neighbour.
   */
  @NonNull
  public final TextView daifukuanTv1;

  @NonNull
  public final TextView daifukuanTv2;

  @NonNull
  public final LinearLayout daipingjiaLl;

  @NonNull
  public final LinearLayout daipingjiaLl1;

  @NonNull
  public final LinearLayout daishouhuoLl;

  @NonNull
  public final TextView daishouhuoLookTv;

  @NonNull
  public final TextView daishouhuoSureTv;

  @NonNull
  public final TextView daishouhuoTuiTv;

  @NonNull
  public final TextView delOrderTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final LinearLayout yiwanchangLl;

  /**
   * Private, so instances exist only after bind has found all sixteen views; the arguments arrive
   * in the same order bind looked them up.
   */
  private FrtServiceOrderDetailBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull FrameLayout bottomLl, @NonNull LinearLayout daifahuoLl,
      @NonNull TextView daifahuoTv, @NonNull LinearLayout daifukuanLl,
      @NonNull TextView daifukuanTv1, @NonNull TextView daifukuanTv2,
      @NonNull LinearLayout daipingjiaLl, @NonNull LinearLayout daipingjiaLl1,
      @NonNull LinearLayout daishouhuoLl, @NonNull TextView daishouhuoLookTv,
      @NonNull TextView daishouhuoSureTv, @NonNull TextView daishouhuoTuiTv,
      @NonNull TextView delOrderTv, @NonNull RecyclerView rv, @NonNull QMUITopBarLayout topbar,
      @NonNull LinearLayout yiwanchangLl) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.daifahuoLl = daifahuoLl;
    this.daifahuoTv = daifahuoTv;
    this.daifukuanLl = daifukuanLl;
    this.daifukuanTv1 = daifukuanTv1;
    this.daifukuanTv2 = daifukuanTv2;
    this.daipingjiaLl = daipingjiaLl;
    this.daipingjiaLl1 = daipingjiaLl1;
    this.daishouhuoLl = daishouhuoLl;
    this.daishouhuoLookTv = daishouhuoLookTv;
    this.daishouhuoSureTv = daishouhuoSureTv;
    this.daishouhuoTuiTv = daishouhuoTuiTv;
    this.delOrderTv = delOrderTv;
    this.rv = rv;
    this.topbar = topbar;
    this.yiwanchangLl = yiwanchangLl;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtServiceOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attach is false, so the root is returned detached, and with no parent its
    // own layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtServiceOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than parent, while parent,
    // if given, still supplies layout params; attaching is a separate step.
    View root = inflater.inflate(R.layout.frt_service_order_detail, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true. The view is added before
      // bind runs, so if a lookup then fails, the root stays inside parent while the exception
      // propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtServiceOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups go in alphabetical order of id name, so when several views are absent the one
    // reported is the alphabetically first, e.g. del_order_tv before rv.
    missingId: {
      id = R.id.bottom_ll;
      FrameLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.daifahuo_ll;
      LinearLayout daifahuoLl = ViewBindings.findChildViewById(rootView, id);
      if (daifahuoLl == null) {
        break missingId;
      }

      id = R.id.daifahuo_tv;
      TextView daifahuoTv = ViewBindings.findChildViewById(rootView, id);
      if (daifahuoTv == null) {
        break missingId;
      }

      id = R.id.daifukuan_ll;
      LinearLayout daifukuanLl = ViewBindings.findChildViewById(rootView, id);
      if (daifukuanLl == null) {
        break missingId;
      }

      id = R.id.daifukuan_tv_1;
      TextView daifukuanTv1 = ViewBindings.findChildViewById(rootView, id);
      if (daifukuanTv1 == null) {
        break missingId;
      }

      id = R.id.daifukuan_tv_2;
      TextView daifukuanTv2 = ViewBindings.findChildViewById(rootView, id);
      if (daifukuanTv2 == null) {
        break missingId;
      }

      id = R.id.daipingjia_ll;
      LinearLayout daipingjiaLl = ViewBindings.findChildViewById(rootView, id);
      if (daipingjiaLl == null) {
        break missingId;
      }

      id = R.id.daipingjia_ll_1;
      LinearLayout daipingjiaLl1 = ViewBindings.findChildViewById(rootView, id);
      if (daipingjiaLl1 == null) {
        break missingId;
      }

      id = R.id.daishouhuo_ll;
      LinearLayout daishouhuoLl = ViewBindings.findChildViewById(rootView, id);
      if (daishouhuoLl == null) {
        break missingId;
      }

      id = R.id.daishouhuo_look_tv;
      TextView daishouhuoLookTv = ViewBindings.findChildViewById(rootView, id);
      if (daishouhuoLookTv == null) {
        break missingId;
      }

      id = R.id.daishouhuo_sure_tv;
      TextView daishouhuoSureTv = ViewBindings.findChildViewById(rootView, id);
      if (daishouhuoSureTv == null) {
        break missingId;
      }

      id = R.id.daishouhuo_tui_tv;
      TextView daishouhuoTuiTv = ViewBindings.findChildViewById(rootView, id);
      if (daishouhuoTuiTv == null) {
        break missingId;
      }

      id = R.id.del_order_tv;
      TextView delOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (delOrderTv == null) {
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

      id = R.id.yiwanchang_ll;
      LinearLayout yiwanchangLl = ViewBindings.findChildViewById(rootView, id);
      if (yiwanchangLl == null) {
        break missingId;
      }

      // Only reached when no lookup returned null. The unchecked cast throws ClassCastException if
      // the root is not a QMUIWindowInsetLayout.
      return new FrtServiceOrderDetailBinding((QMUIWindowInsetLayout) rootView, bottomLl,
          daifahuoLl, daifahuoTv, daifukuanLl, daifukuanTv1, daifukuanTv2, daipingjiaLl,
          daipingjiaLl1, daishouhuoLl, daishouhuoLookTv, daishouhuoSureTv, daishouhuoTuiTv,
          delOrderTv, rv, topbar, yiwanchangLl);
    }
    // getResourceName turns the integer id into its package:type/entry name, so a missing
    // yiwanchang_ll shows up by name rather than as a number in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the @NonNull return contract holds for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
