/*
 * Binds R.layout.header_confirm_order_det, whose root is a QMUILinearLayout holding three required
 * TextViews. Inflation always ends in bind. bind checks the three children and builds the binding,
 * exposing the root under its own field as well.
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

public final class HeaderConfirmOrderDetBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView headerOrderDetAddressTv;

  @NonNull
  public final TextView headerOrderDetNameTv;

  @NonNull
  public final TextView headerOrderDetTelTv;

  /**
   * Refers to the same object as rootView and getRoot(); it is not a separate child view.
   */
  @NonNull
  public final QMUILinearLayout qmll;

  private HeaderConfirmOrderDetBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView headerOrderDetAddressTv, @NonNull TextView headerOrderDetNameTv,
      @NonNull TextView headerOrderDetTelTv, @NonNull QMUILinearLayout qmll) {
    this.rootView = rootView;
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
  public static HeaderConfirmOrderDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderConfirmOrderDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the layout's own root; attaching follows by
    // hand.
    View root = inflater.inflate(R.layout.header_confirm_order_det, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderConfirmOrderDetBinding bind(@NonNull View rootView) {
    int id;
    // The text views are looked up in order. If several IDs are absent, id is left on the first,
    // e.g. header_order_det_address_tv when both it and the tel view are missing.
    missingId: {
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

      // qmll is taken from the root itself rather than searched for. This cast, like the one
      // passed to the constructor, fails if the root is not a QMUILinearLayout.
      QMUILinearLayout qmll = (QMUILinearLayout) rootView;

      return new HeaderConfirmOrderDetBinding((QMUILinearLayout) rootView,
          headerOrderDetAddressTv, headerOrderDetNameTv, headerOrderDetTelTv, qmll);
    }
    // Builds the exception message from the failing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
