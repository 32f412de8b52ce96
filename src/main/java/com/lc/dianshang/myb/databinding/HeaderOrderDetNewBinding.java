/*
 * Binds the header_order_det_new layout, whose root is a LinearLayoutCompat, to nine typed child
 * views: text views, a QMUIButton, an ImageFilterView and two QMUILinearLayouts. The inflate
 * methods inflate the layout and hand the root to bind. bind resolves the children one by one in a
 * fixed order and builds the binding only when every lookup succeeds; otherwise it throws, naming
 * the first missing ID. Unlike HeaderOrderDetBinding, qmll here is a child found by lookup, not
 * the root.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class HeaderOrderDetNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView headerOrderDetAddressTv;

  @NonNull
  public final TextView headerOrderDetExpTv;

  @NonNull
  public final TextView headerOrderDetNameTv;

  @NonNull
  public final TextView headerOrderDetTelTv;

  /**
   * Typed QMUIButton, so the view with ID header_type_tv in this layout must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIButton headerTypeTv;

  @NonNull
  public final ImageFilterView ivStore;

  @NonNull
  public final QMUILinearLayout llStoreTop;

  /**
   * Found beneath the root by ID, so it is a different view from the one getRoot returns.
   */
  @NonNull
  public final QMUILinearLayout qmll;

  @NonNull
  public final TextView tvStoreName;

  private HeaderOrderDetNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView headerOrderDetAddressTv, @NonNull TextView headerOrderDetExpTv,
      @NonNull TextView headerOrderDetNameTv, @NonNull TextView headerOrderDetTelTv,
      @NonNull QMUIButton headerTypeTv, @NonNull ImageFilterView ivStore,
      @NonNull QMUILinearLayout llStoreTop, @NonNull QMUILinearLayout qmll,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.headerOrderDetAddressTv = headerOrderDetAddressTv;
    this.headerOrderDetExpTv = headerOrderDetExpTv;
    this.headerOrderDetNameTv = headerOrderDetNameTv;
    this.headerOrderDetTelTv = headerOrderDetTelTv;
    this.headerTypeTv = headerTypeTv;
    this.ivStore = ivStore;
    this.llStoreTop = llStoreTop;
    this.qmll = qmll;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOrderDetNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOrderDetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout parameters still apply. Attaching happens
    // separately, only when requested, and requires a non-null parent.
    View root = inflater.inflate(R.layout.header_order_det_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOrderDetNewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first null, and id then names that
    // view. A layout missing both iv_store and tv_store_name therefore reports only iv_store.
    missingId: {
      id = R.id.header_order_det_address_tv;
      TextView headerOrderDetAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (headerOrderDetAddressTv == null) {
        break missingId;
      }

      id = R.id.header_order_det_exp_tv;
      TextView headerOrderDetExpTv = ViewBindings.findChildViewById(rootView, id);
      if (headerOrderDetExpTv == null) {
        break missingId;
      }

      id = R.id.header_order_det_name_tv;
      TextView headerOrderDetNameTv = ViewBindings.findChildViewById(rootView, id);
      if (headerOrderDetNameTv == null) {
        break missingId;
      }

      id = R.id.header_order_det_tel_tv;
      TextView headerOrderDetTelTv = ViewBindings.findChildViewById(rootView, id);
      if (headerOrderDetTelTv == null) {
        break missingId;
      }

      id = R.id.header_type_tv;
      // The generic return type is cast at this assignment, so a view with this ID that is not a
      // QMUIButton fails with ClassCastException rather than returning null.
      QMUIButton headerTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTypeTv == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageFilterView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ll_store_top;
      QMUILinearLayout llStoreTop = ViewBindings.findChildViewById(rootView, id);
      if (llStoreTop == null) {
        break missingId;
      }

      id = R.id.qmll;
      // qmll must exist beneath the root. A layout whose only QMUILinearLayout is the root fails
      // this check and reports id/qmll.
      QMUILinearLayout qmll = ViewBindings.findChildViewById(rootView, id);
      if (qmll == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat runs only after all nine lookups pass. A wrongly typed
      // root therefore throws ClassCastException here rather than the missing-view error.
      return new HeaderOrderDetNewBinding((LinearLayoutCompat) rootView, headerOrderDetAddressTv,
          headerOrderDetExpTv, headerOrderDetNameTv, headerOrderDetTelTv, headerTypeTv, ivStore,
          llStoreTop, qmll, tvStoreName);
    }
    // Reached only through a break. getResourceName gives the package:id/name form of the ID that
    // failed, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
