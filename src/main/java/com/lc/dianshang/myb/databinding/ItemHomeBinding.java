/*
 * Binds item_home, a LinearLayout root containing an ImageFilterView, a RecyclerView and three
 * text views for title, address and km. bind looks them up in the order iv_img, rv, tv_address,
 * tv_km, tv_title and throws on the first one missing. Both inflate overloads end in bind, so the
 * public fields are set before any caller sees them.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class ItemHomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageFilterView ivImg;

  /**
   * The nested list inside each item; its adapter and layout manager are set by callers, not here.
   */
  public final RecyclerView rv;

  public final TextView tvAddress;

  public final TextView tvKm;

  public final TextView tvTitle;

  private ItemHomeBinding(LinearLayout rootView, ImageFilterView ivImg, RecyclerView rv,
      TextView tvAddress, TextView tvKm, TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rv = rv;
    this.tvAddress = tvAddress;
    this.tvKm = tvKm;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives layout parameters during inflation. The view is attached only when attachToParent
   * is true, which then needs a non-null parent.
   */
  public static ItemHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rv and tv_km are both absent, the break comes at rv, the second lookup, so tv_address,
   * tv_km and tv_title are never searched.
   */
  public static ItemHomeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageFilterView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemHomeBinding((LinearLayout) rootView, ivImg, rv, tvAddress, tvKm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
