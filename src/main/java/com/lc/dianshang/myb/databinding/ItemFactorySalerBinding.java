/*
 * Binds item_factory_saler, whose QMUILinearLayout root holds a radius image view and a title text
 * view. The inflate overloads pass the new tree to bind. bind resolves img_iv and then title_tv,
 * and constructs the binding only when both are found.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemFactorySalerBinding implements ViewBinding {
  private final QMUILinearLayout rootView;

  public final QMUIRadiusImageView imgIv;

  public final QMUILinearLayout qmll;

  public final TextView titleTv;

  private ItemFactorySalerBinding(QMUILinearLayout rootView, QMUIRadiusImageView imgIv,
      QMUILinearLayout qmll, TextView titleTv) {
    this.rootView = rootView;
    this.imgIv = imgIv;
    this.qmll = qmll;
    this.titleTv = titleTv;
  }

  @Override
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  public static ItemFactorySalerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the call fails at addView after inflation has
   * already happened.
   */
  public static ItemFactorySalerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_factory_saler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFactorySalerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_iv;
      QMUIRadiusImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      // qmll is the root itself rather than a looked-up child, so it needs no null check. getRoot
      // and qmll return the same object.
      QMUILinearLayout qmll = (QMUILinearLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemFactorySalerBinding((QMUILinearLayout) rootView, imgIv, qmll, titleTv);
    }
    // Reached only through a break: id is img_iv if the image is missing, and title_tv otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
