/*
 * Binds the car_title_1 layout. It looks up two text views by id, and uses the root RelativeLayout
 * both as getRoot() and as topRl. bind checks the two text views in order and throws an error
 * naming the first one it cannot find.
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

public final class CarTitle1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carTitleEditTv;

  @NonNull
  public final TextView carTitleNameTv;

  /**
   * This is the same object that getRoot() returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout topRl;

  private CarTitle1Binding(@NonNull RelativeLayout rootView, @NonNull TextView carTitleEditTv,
      @NonNull TextView carTitleNameTv, @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.carTitleEditTv = carTitleEditTv;
    this.carTitleNameTv = carTitleNameTv;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarTitle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarTitle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below, so with attachToParent set to true a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.car_title_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarTitle1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.car_title_edit_tv;
      TextView carTitleEditTv = ViewBindings.findChildViewById(rootView, id);
      if (carTitleEditTv == null) {
        break missingId;
      }

      id = R.id.car_title_name_tv;
      TextView carTitleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (carTitleNameTv == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root cannot be found that way and
      // is taken by a cast instead; a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout topRl = (RelativeLayout) rootView;

      return new CarTitle1Binding((RelativeLayout) rootView, carTitleEditTv, carTitleNameTv, topRl);
    }
    // Only the first absent id is reported: with car_title_edit_tv present and car_title_name_tv
    // absent, the message names car_title_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
