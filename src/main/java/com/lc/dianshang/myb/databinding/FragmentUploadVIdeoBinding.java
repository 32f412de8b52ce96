/*
 * Gives typed, null-checked access to the twelve child views of the fragment_upload_v_ideo layout
 * under a QMUIWindowInsetLayout2 root, among them two EditText fields, two ImageView fields, two
 * QMUILinearLayout rows, a QMUITopBarLayout and a MaterialButton. Both inflate overloads hand the
 * inflated root to bind, which is also usable on a tree inflated elsewhere. bind finds each child
 * by id in a fixed order and throws a NullPointerException naming the first one absent; only a
 * complete set reaches the private constructor. All fields are final and set once, so an instance
 * maps one tree for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class FragmentUploadVIdeoBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final EditText edPp;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final QMUILinearLayout llProduct;

  @NonNull
  public final QMUILinearLayout llType;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeleteVideo;

  /**
   * Declared as EditText despite the tv prefix, so the view under tv_price must be an EditText or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvPrice;

  @NonNull
  public final TextView tvProduct;

  /**
   * A MaterialButton, not a TextView as the tv prefix of its name might imply.
   */
  @NonNull
  public final MaterialButton tvSubmit;

  @NonNull
  public final TextView tvType;

  private FragmentUploadVIdeoBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull EditText edPp, @NonNull ImageView ivCover, @NonNull ImageView ivVideo,
      @NonNull QMUILinearLayout llProduct, @NonNull QMUILinearLayout llType,
      @NonNull QMUITopBarLayout topbar, @NonNull TextView tvDelete, @NonNull TextView tvDeleteVideo,
      @NonNull EditText tvPrice, @NonNull TextView tvProduct, @NonNull MaterialButton tvSubmit,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.edPp = edPp;
    this.ivCover = ivCover;
    this.ivVideo = ivVideo;
    this.llProduct = llProduct;
    this.llType = llType;
    this.topbar = topbar;
    this.tvDelete = tvDelete;
    this.tvDeleteVideo = tvDeleteVideo;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadVIdeoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadVIdeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflater only builds layout params from parent; the add
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_upload_v_ideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadVIdeoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Lookups follow the order listed, ed_pp first and tv_type last; if ed_pp and tv_type are both
    // absent, id is R.id.ed_pp at the break, so only ed_pp is reported, and tv_type surfaces on a
    // later bind once ed_pp exists.
    missingId: {
      id = R.id.ed_pp;
      EditText edPp = ViewBindings.findChildViewById(rootView, id);
      if (edPp == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_product;
      QMUILinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_type;
      QMUILinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete_video;
      TextView tvDeleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteVideo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      EditText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      MaterialButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast runs only after all twelve children are found; a root that is not a
      // QMUIWindowInsetLayout2 throws ClassCastException here instead.
      return new FragmentUploadVIdeoBinding((QMUIWindowInsetLayout2) rootView, edPp, ivCover,
          ivVideo, llProduct, llType, topbar, tvDelete, tvDeleteVideo, tvPrice, tvProduct, tvSubmit,
          tvType);
    }
    // getResourceName turns the id held at the break into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
