/*
 * Binds item_factory_saler_new, a ConstraintLayout root with content, hit and title text views and
 * a radius image view. bind checks content_tv, hit_tv, img_iv and title_tv in that order and stops
 * at the first one not found. The inflate overloads feed their freshly inflated tree into bind, so
 * a binding exists only once all four children resolve.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemFactorySalerNewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView contentTv;

  public final TextView hitTv;

  public final QMUIRadiusImageView imgIv;

  public final ConstraintLayout qmll;

  public final TextView titleTv;

  private ItemFactorySalerNewBinding(ConstraintLayout rootView, TextView contentTv, TextView hitTv,
      QMUIRadiusImageView imgIv, ConstraintLayout qmll, TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.hitTv = hitTv;
    this.imgIv = imgIv;
    this.qmll = qmll;
    this.titleTv = titleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFactorySalerNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater. Attaching happens afterward through
   * addView and needs a non-null parent.
   */
  public static ItemFactorySalerNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_factory_saler_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported. If both hit_tv and title_tv are missing, the
   * break happens at hit_tv and only that name appears in the exception.
   */
  public static ItemFactorySalerNewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.hit_tv;
      TextView hitTv = ViewBindings.findChildViewById(rootView, id);
      if (hitTv == null) {
        break missingId;
      }

      id = R.id.img_iv;
      QMUIRadiusImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      // qmll aliases the root. A root of any type other than ConstraintLayout throws
      // ClassCastException here, before title_tv is checked.
      ConstraintLayout qmll = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemFactorySalerNewBinding((ConstraintLayout) rootView, contentTv, hitTv, imgIv,
          qmll, titleTv);
    }
    // getResourceName turns the int id into its package-qualified name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
