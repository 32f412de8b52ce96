/*
 * Binds the item_address layout: inflate builds the view tree, and bind finds five required
 * children by id and keeps them in public final fields next to the root. The root is a
 * QMUILinearLayout that also fills the qmll field, so qmll and getRoot refer to the same view.
 * Lookups run in a fixed order, and the first absent id ends construction with a
 * NullPointerException naming it.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final CheckBox addrCb;

  @NonNull
  public final TextView defAddrTv;

  @NonNull
  public final TextView headerOrderDetAddressTv;

  @NonNull
  public final TextView headerOrderDetNameTv;

  @NonNull
  public final TextView headerOrderDetTelTv;

  @NonNull
  public final QMUILinearLayout qmll;

  private ItemAddressBinding(@NonNull QMUILinearLayout rootView, @NonNull CheckBox addrCb,
      @NonNull TextView defAddrTv, @NonNull TextView headerOrderDetAddressTv,
      @NonNull TextView headerOrderDetNameTv, @NonNull TextView headerOrderDetTelTv,
      @NonNull QMUILinearLayout qmll) {
    this.rootView = rootView;
    this.addrCb = addrCb;
    this.defAddrTv = defAddrTv;
    this.headerOrderDetAddressTv = headerOrderDetAddressTv;
    this.headerOrderDetNameTv = headerOrderDetNameTv;
    this.headerOrderDetTelTv = headerOrderDetTelTv;
    this.qmll = qmll;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached, with the parent given only for layout params, keeps root as this item's
    // own view rather than the parent. When attachToParent is true, the parent has to be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw below and skips
    // the remaining checks. So only the first missing view, in the order written here, is
    // reported.
    missingId: {
      id = R.id.addr_cb;
      CheckBox addrCb = ViewBindings.findChildViewById(rootView, id);
      if (addrCb == null) {
        break missingId;
      }

      id = R.id.def_addr_tv;
      TextView defAddrTv = ViewBindings.findChildViewById(rootView, id);
      if (defAddrTv == null) {
        break missingId;
      }

      id = R.id.header_order_det_address_tv;
      TextView headerOrderDetAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (headerOrderDetAddressTv == null) {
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

      // qmll needs no lookup because it is the root itself. This cast, like the one in the
      // constructor call, throws ClassCastException if bind is handed a root that is not a
      // QMUILinearLayout.
      QMUILinearLayout qmll = (QMUILinearLayout) rootView;

      return new ItemAddressBinding((QMUILinearLayout) rootView, addrCb, defAddrTv,
          headerOrderDetAddressTv, headerOrderDetNameTv, headerOrderDetTelTv, qmll);
    }
    // getResourceName returns the package:type/entry form. If def_addr_tv was the failing lookup,
    // the message ends in id/def_addr_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
