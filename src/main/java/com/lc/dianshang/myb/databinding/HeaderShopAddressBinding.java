/*
 * Binds the header_shop_address layout: a RelativeLayout root with a QMUIButton and four text
 * views. inflate produces the root, and bind looks up each child in a fixed order. bind returns a
 * populated binding only when all five are found; otherwise it throws an exception that names the
 * first missing ID.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIButton;

public final class HeaderShopAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as QMUIButton, so the layout's qq_iv must be that class, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final QMUIButton qqIv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvJuli;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTitle;

  private HeaderShopAddressBinding(@NonNull RelativeLayout rootView, @NonNull QMUIButton qqIv,
      @NonNull TextView tvAddress, @NonNull TextView tvJuli, @NonNull TextView tvTel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.qqIv = qqIv;
    this.tvAddress = tvAddress;
    this.tvJuli = tvJuli;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout parameters. The manual
    // addView runs only for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_shop_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderShopAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go qq_iv, tv_address, tv_juli, tv_tel, tv_title. A null at any step breaks out with
    // id set to that step's ID, so later children are never checked.
    missingId: {
      id = R.id.qq_iv;
      QMUIButton qqIv = ViewBindings.findChildViewById(rootView, id);
      if (qqIv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_juli;
      TextView tvJuli = ViewBindings.findChildViewById(rootView, id);
      if (tvJuli == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a mistyped root surfaces as
      // ClassCastException, not as the missing-view message.
      return new HeaderShopAddressBinding((RelativeLayout) rootView, qqIv, tvAddress, tvJuli, tvTel,
          tvTitle);
    }
    // Example: a layout without tv_tel passes three lookups and reports a resource name ending in
    // id/tv_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
