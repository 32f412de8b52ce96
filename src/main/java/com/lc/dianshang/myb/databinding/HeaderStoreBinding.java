/*
 * Binds the header_store layout to ten typed views under a LinearLayout root: a Banner, a
 * QMUIRadiusImageView, two LinearLayouts and six TextViews. Both inflate methods end in bind,
 * which runs the id lookups in a fixed order. bind creates the binding only after every lookup has
 * returned a view, and otherwise throws with the name of the first id that was not found. The
 * returned object keeps no state beyond the root and these child references.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.youth.banner.Banner;

/**
 * The constructor is private and the fields are final, so a binding is built only by bind and all
 * ten view fields are non-null and fixed for the life of the object.
 */
public final class HeaderStoreBinding implements ViewBinding {
  /**
   * Root of the inflated or bound layout, handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout daiLl;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final QMUIRadiusImageView storeImg;

  @NonNull
  public final LinearLayout storeImgLl;

  @NonNull
  public final TextView storeIncomeTv;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeOrderNumTv;

  @NonNull
  public final TextView storeTel;

  @NonNull
  public final TextView typeTv;

  private HeaderStoreBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout daiLl, @NonNull TextView storeAddress,
      @NonNull QMUIRadiusImageView storeImg, @NonNull LinearLayout storeImgLl,
      @NonNull TextView storeIncomeTv, @NonNull TextView storeName,
      @NonNull TextView storeOrderNumTv, @NonNull TextView storeTel, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.banner = banner;
    this.daiLl = daiLl;
    this.storeAddress = storeAddress;
    this.storeImg = storeImg;
    this.storeImgLl = storeImgLl;
    this.storeIncomeTv = storeIncomeTv;
    this.storeName = storeName;
    this.storeOrderNumTv = storeOrderNumTv;
    this.storeTel = storeTel;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container, and the caller must add the root to a view tree itself.
   */
  @NonNull
  public static HeaderStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's type produce the root's
    // LayoutParams; addView then appends the root as the parent's last child.
    View root = inflater.inflate(R.layout.header_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStoreBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null. For example, if store_img is missing, banner, dai_ll and
    // store_address have already been found, store_img_ll onward are never checked, and id still
    // holds R.id.store_img for the message.
    missingId: {
      id = R.id.banner;
      // The declared type is checked only by the assignment, so a view of another class under this
      // id fails with ClassCastException rather than taking the missing-id path.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.dai_ll;
      LinearLayout daiLl = ViewBindings.findChildViewById(rootView, id);
      if (daiLl == null) {
        break missingId;
      }

      id = R.id.store_address;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_img;
      QMUIRadiusImageView storeImg = ViewBindings.findChildViewById(rootView, id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.store_img_ll;
      LinearLayout storeImgLl = ViewBindings.findChildViewById(rootView, id);
      if (storeImgLl == null) {
        break missingId;
      }

      id = R.id.store_income_tv;
      TextView storeIncomeTv = ViewBindings.findChildViewById(rootView, id);
      if (storeIncomeTv == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_order_num_tv;
      TextView storeOrderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (storeOrderNumTv == null) {
        break missingId;
      }

      id = R.id.store_tel;
      TextView storeTel = ViewBindings.findChildViewById(rootView, id);
      if (storeTel == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a different root throws ClassCastException
      // here instead of the NullPointerException below.
      return new HeaderStoreBinding((LinearLayout) rootView, banner, daiLl, storeAddress, storeImg,
          storeImgLl, storeIncomeTv, storeName, storeOrderNumTv, storeTel, typeTv);
    }
    // getResourceName maps the int id back to its resource name, so the message says which view is
    // absent rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
