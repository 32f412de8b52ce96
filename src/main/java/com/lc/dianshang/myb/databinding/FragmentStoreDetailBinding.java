/*
 * Gives typed, null-checked access to the twenty-two child views of the fragment_store_detail
 * layout under its QMUIWindowInsetLayout2 root: EditText and TextView fields, ImageView and
 * ImageFilterView images, QMUILinearLayout rows, one LinearLayoutCompat and a QMUITopBarLayout.
 * Both inflate overloads funnel into bind, which also serves a tree inflated elsewhere. bind looks
 * up every child by id and stops at the first absent one with a NullPointerException; only when
 * all are present does it call the private constructor. Each field is final and set once, so an
 * instance describes exactly one inflated tree and never changes.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class FragmentStoreDetailBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final EditText etDes;

  @NonNull
  public final EditText etDetail;

  /**
   * Declared as TextView, not EditText like the other et fields, so the view under et_name needs
   * only to be a TextView; code wanting EditText methods from it must cast.
   */
  @NonNull
  public final TextView etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAddressArraw;

  /**
   * ivAvatar and ivSwich are ImageFilterView; if the view found under either id is of another
   * class, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivAvatarArraw;

  @NonNull
  public final ImageView ivLocationArraw;

  @NonNull
  public final ImageFilterView ivSwich;

  @NonNull
  public final ImageView ivTypeArraw;

  @NonNull
  public final QMUILinearLayout llAddress;

  @NonNull
  public final QMUILinearLayout llAvatar;

  @NonNull
  public final QMUILinearLayout llDes;

  @NonNull
  public final QMUILinearLayout llDetail;

  @NonNull
  public final QMUILinearLayout llLocation;

  /**
   * The only LinearLayoutCompat field; every other ll field is a QMUILinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final QMUILinearLayout llPhone;

  @NonNull
  public final QMUILinearLayout llType;

  @NonNull
  public final QMUITopBarLayout toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvType;

  /**
   * Private so instances come only from bind, which has already checked each argument for null
   * before calling this.
   */
  private FragmentStoreDetailBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull EditText etDes, @NonNull EditText etDetail, @NonNull TextView etName,
      @NonNull EditText etPhone, @NonNull ImageView ivAddressArraw,
      @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivAvatarArraw,
      @NonNull ImageView ivLocationArraw, @NonNull ImageFilterView ivSwich,
      @NonNull ImageView ivTypeArraw, @NonNull QMUILinearLayout llAddress,
      @NonNull QMUILinearLayout llAvatar, @NonNull QMUILinearLayout llDes,
      @NonNull QMUILinearLayout llDetail, @NonNull QMUILinearLayout llLocation,
      @NonNull LinearLayoutCompat llMain, @NonNull QMUILinearLayout llPhone,
      @NonNull QMUILinearLayout llType, @NonNull QMUITopBarLayout toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvLocation, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etDes = etDes;
    this.etDetail = etDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivAddressArraw = ivAddressArraw;
    this.ivAvatar = ivAvatar;
    this.ivAvatarArraw = ivAvatarArraw;
    this.ivLocationArraw = ivLocationArraw;
    this.ivSwich = ivSwich;
    this.ivTypeArraw = ivTypeArraw;
    this.llAddress = llAddress;
    this.llAvatar = llAvatar;
    this.llDes = llDes;
    this.llDetail = llDetail;
    this.llLocation = llLocation;
    this.llMain = llMain;
    this.llPhone = llPhone;
    this.llType = llType;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvLocation = tvLocation;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // done by hand below, which means attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Lookups run in the order listed, from et_des to tv_type; if et_des is found but et_detail is
    // not, id holds R.id.et_detail at the break and the message names et_detail, and the remaining
    // twenty ids are never checked, so a second missing view shows up only after the first is
    // restored.
    missingId: {
      id = R.id.et_des;
      EditText etDes = ViewBindings.findChildViewById(rootView, id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.et_detail;
      EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_address_arraw;
      ImageView ivAddressArraw = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressArraw == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_arraw;
      ImageView ivAvatarArraw = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarArraw == null) {
        break missingId;
      }

      id = R.id.iv_location_arraw;
      ImageView ivLocationArraw = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationArraw == null) {
        break missingId;
      }

      id = R.id.iv_swich;
      ImageFilterView ivSwich = ViewBindings.findChildViewById(rootView, id);
      if (ivSwich == null) {
        break missingId;
      }

      id = R.id.iv_type_arraw;
      ImageView ivTypeArraw = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeArraw == null) {
        break missingId;
      }

      id = R.id.ll_address;
      QMUILinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      QMUILinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_des;
      QMUILinearLayout llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      QMUILinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_location;
      QMUILinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayoutCompat llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      QMUILinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_type;
      QMUILinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      QMUITopBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-two children are found; if the root is not a
      // QMUIWindowInsetLayout2 this throws ClassCastException rather than the NullPointerException
      // below.
      return new FragmentStoreDetailBinding((QMUIWindowInsetLayout2) rootView, etDes, etDetail,
          etName, etPhone, ivAddressArraw, ivAvatar, ivAvatarArraw, ivLocationArraw, ivSwich,
          ivTypeArraw, llAddress, llAvatar, llDes, llDetail, llLocation, llMain, llPhone, llType,
          toolbar, tvAddress, tvLocation, tvType);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message reads as a resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
