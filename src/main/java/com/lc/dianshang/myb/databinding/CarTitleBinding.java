/*
 * Binds the car_title layout. It looks up three text views by id and exposes the root
 * RelativeLayout a second time as cartRl. bind checks bt_edit, cart_count_tv and cart_title_tv in
 * that order and stops at the first one missing. The cast of the root sits between the second and
 * third lookups but involves no search.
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

public final class CarTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btEdit;

  @NonNull
  public final TextView cartCountTv;

  /**
   * This holds the same object as rootView.
   */
  @NonNull
  public final RelativeLayout cartRl;

  @NonNull
  public final TextView cartTitleTv;

  private CarTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView btEdit,
      @NonNull TextView cartCountTv, @NonNull RelativeLayout cartRl, @NonNull TextView cartTitleTv) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.cartCountTv = cartCountTv;
    this.cartRl = cartRl;
    this.cartTitleTv = cartTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself; attaching with attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.car_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarTitleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bt_edit;
      TextView btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.cart_count_tv;
      TextView cartCountTv = ViewBindings.findChildViewById(rootView, id);
      if (cartCountTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only its
      // descendants. No id is assigned at this step, so a failure here is a ClassCastException,
      // not the missing-view error.
      RelativeLayout cartRl = (RelativeLayout) rootView;

      id = R.id.cart_title_tv;
      TextView cartTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cartTitleTv == null) {
        break missingId;
      }

      return new CarTitleBinding((RelativeLayout) rootView, btEdit, cartCountTv, cartRl,
          cartTitleTv);
    }
    // Example: if bt_edit and cart_count_tv are found but cart_title_tv is not, id was last set to
    // R.id.cart_title_tv, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
