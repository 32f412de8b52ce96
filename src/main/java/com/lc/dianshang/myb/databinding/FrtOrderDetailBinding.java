/*
 * Binds the frt_order_detail layout to final references for fifteen required child views, most of
 * them LinearLayouts and TextViews. Both inflate methods end in bind, which resolves each id in
 * declaration order and throws at the first one missing, reporting its resource name. Since bind
 * demands every view, any layout served under this name must contain all fifteen ids. A view may
 * be hidden at runtime but must stay in the tree, because findViewById still finds views whose
 * visibility is GONE.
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

public final class FrtOrderDetailBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * Typed as FrameLayout; if the layout declares bottom_ll as some other type, the assignment in
   * bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final FrameLayout bottomLl;

  @NonNull
  public final LinearLayout daifahuoLl;

  @NonNull
  public final TextView daifahuoTv;

  @NonNull
  public final LinearLayout daifukuanLl;

  @NonNull
  public final TextView daifukuanTv1;

  @NonNull
  public final TextView daifukuanTv2;

  @NonNull
  public final LinearLayout daipingjiaLl;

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
   * Private, so instances exist only through bind, which passes only views it has already checked
   * for null.
   */
  private FrtOrderDetailBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull FrameLayout bottomLl, @NonNull LinearLayout daifahuoLl, @NonNull TextView daifahuoTv,
      @NonNull LinearLayout daifukuanLl, @NonNull TextView daifukuanTv1,
      @NonNull TextView daifukuanTv2, @NonNull LinearLayout daipingjiaLl,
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
    this.daishouhuoLl = daishouhuoLl;
    this.daishouhuoLookTv = daishouhuoLookTv;
    this.daishouhuoSureTv = daishouhuoSureTv;
    this.daishouhuoTuiTv = daishouhuoTuiTv;
    this.delOrderTv = delOrderTv;
    this.rv = rv;
    this.topbar = topbar;
    this.yiwanchangLl = yiwanchangLl;
  }

  /**
   * Returns the same QMUIWindowInsetLayout that bind cast, so callers need no cast of their own to
   * use it as the fragment or dialog content.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false even when a parent is given keeps its layout params while
    // deferring the add to the explicit step below.
    View root = inflater.inflate(R.layout.frt_order_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is already attached here, so a missing child throws after the parent has received
    // the new view.
    return bind(root);
  }

  @NonNull
  public static FrtOrderDetailBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block; the last id tried is then reported.
    int id;
    // With fifteen lookups the first failure decides the message: if bottom_ll through
    // daipingjia_ll are found but daishouhuo_ll is not, id stays R.id.daishouhuo_ll and the seven
    // later children are never searched.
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

      // rv and topbar use ids that also appear in the other layouts here; each lookup searches
      // only beneath this rootView, so the binding never mixes views from different trees.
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

      // The root cast comes after all fifteen lookups, so a root that is not a
      // QMUIWindowInsetLayout fails with ClassCastException only once every child is present.
      return new FrtOrderDetailBinding((QMUIWindowInsetLayout) rootView, bottomLl, daifahuoLl,
          daifahuoTv, daifukuanLl, daifukuanTv1, daifukuanTv2, daipingjiaLl, daishouhuoLl,
          daishouhuoLookTv, daishouhuoSureTv, daishouhuoTuiTv, delOrderTv, rv, topbar, yiwanchangLl);
    }
    // getResourceName yields a name such as package:id/daishouhuo_ll, which the message appends in
    // place of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
