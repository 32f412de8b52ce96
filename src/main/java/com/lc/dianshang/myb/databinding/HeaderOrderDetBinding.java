/*
 * Binds the header_order_det layout, a QMUILinearLayout root holding five text views, to typed
 * fields. Both inflate methods inflate the layout and delegate to bind. bind resolves each text
 * view under the root in a fixed order and either returns a fully populated binding or throws on
 * the first one it cannot find. qmll and getRoot return the same object.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class HeaderOrderDetBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView headerOrderDetAddressTv;

  @NonNull
  public final TextView headerOrderDetExpTv;

  @NonNull
  public final TextView headerOrderDetNameTv;

  @NonNull
  public final TextView headerOrderDetTelTv;

  @NonNull
  public final TextView headerTypeTv;

  /**
   * Holds the root itself, cast in bind, because the child lookup never matches the root view.
   */
  @NonNull
  public final QMUILinearLayout qmll;

  private HeaderOrderDetBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView headerOrderDetAddressTv, @NonNull TextView headerOrderDetExpTv,
      @NonNull TextView headerOrderDetNameTv, @NonNull TextView headerOrderDetTelTv,
      @NonNull TextView headerTypeTv, @NonNull QMUILinearLayout qmll) {
    this.rootView = rootView;
    this.headerOrderDetAddressTv = headerOrderDetAddressTv;
    this.headerOrderDetExpTv = headerOrderDetExpTv;
    this.headerOrderDetNameTv = headerOrderDetNameTv;
    this.headerOrderDetTelTv = headerOrderDetTelTv;
    this.headerTypeTv = headerTypeTv;
    this.qmll = qmll;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOrderDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOrderDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent only supplies layout parameters. With
    // attachToParent true it is added afterwards, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.header_order_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOrderDetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's ID.
    // Success returns from inside the block, so falling out of it is the only way to reach the
    // throw below.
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
      TextView headerTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTypeTv == null) {
        break missingId;
      }

      // A root that is not a QMUILinearLayout throws ClassCastException here, after all five
      // lookups have succeeded.
      QMUILinearLayout qmll = (QMUILinearLayout) rootView;

      return new HeaderOrderDetBinding((QMUILinearLayout) rootView, headerOrderDetAddressTv,
          headerOrderDetExpTv, headerOrderDetNameTv, headerOrderDetTelTv, headerTypeTv, qmll);
    }
    // getResourceName turns the numeric ID into a package:id/name string. If only header_type_tv
    // is absent, four lookups pass and the message names id/header_type_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
