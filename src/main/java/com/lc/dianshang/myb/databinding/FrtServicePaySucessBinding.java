/*
 * Binds the frt_service_pay_sucess layout to four typed views under a QMUIWindowInsetLayout root.
 * inflate builds the tree and calls bind, which must find all four ids before the private
 * constructor stores them. The first id found missing aborts the binding with an exception naming
 * it.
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtServicePaySucessBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView servicePaySuccessLookTv;

  @NonNull
  public final TextView servicePaySuccessTitleTv;

  @NonNull
  public final TextView servicePaySuccessTradenoTv;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private FrtServicePaySucessBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull TextView servicePaySuccessLookTv, @NonNull TextView servicePaySuccessTitleTv,
      @NonNull TextView servicePaySuccessTradenoTv, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.servicePaySuccessLookTv = servicePaySuccessLookTv;
    this.servicePaySuccessTitleTv = servicePaySuccessTitleTv;
    this.servicePaySuccessTradenoTv = servicePaySuccessTradenoTv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtServicePaySucessBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params; adding it to a container is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtServicePaySucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.frt_service_pay_sucess, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtServicePaySucessBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, ending with topbar, so a layout missing both
      // service_pay_success_tradeno_tv and topbar reports the tradeno id.
      id = R.id.service_pay_success_look_tv;
      TextView servicePaySuccessLookTv = ViewBindings.findChildViewById(rootView, id);
      if (servicePaySuccessLookTv == null) {
        break missingId;
      }

      id = R.id.service_pay_success_title_tv;
      TextView servicePaySuccessTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (servicePaySuccessTitleTv == null) {
        break missingId;
      }

      id = R.id.service_pay_success_tradeno_tv;
      TextView servicePaySuccessTradenoTv = ViewBindings.findChildViewById(rootView, id);
      if (servicePaySuccessTradenoTv == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The root is cast without a check, so a view that is not a QMUIWindowInsetLayout throws
      // ClassCastException here.
      return new FrtServicePaySucessBinding((QMUIWindowInsetLayout) rootView,
          servicePaySuccessLookTv, servicePaySuccessTitleTv, servicePaySuccessTradenoTv, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException keeps the @NonNull return; the message carries the resource
    // name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
