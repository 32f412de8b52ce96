/*
 * Binds the frt_store_modify layout, a form of three EditTexts, two TextViews, a CheckBox, an
 * ImageView, a QMUIRadiusImageView and a QMUITopBarLayout under a QMUIWindowInsetLayout root.
 * inflate builds the tree from R.layout.frt_store_modify and passes the root to bind. bind
 * resolves each child by id in a fixed order and only then calls the private constructor. Fields
 * are final and set once, so the binding keeps the views found at bind time, and views swapped
 * into the hierarchy later are not picked up.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * The EditText fields are the views themselves, so reading their text gives the user's current
 * input.
 */
public final class FrtStoreModifyBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final EditText storeModifyAddressEd;

  @NonNull
  public final TextView storeModifyAddressTv;

  @NonNull
  public final CheckBox storeModifyCb;

  @NonNull
  public final QMUIRadiusImageView storeModifyHeader;

  @NonNull
  public final EditText storeModifyNameEd;

  @NonNull
  public final TextView storeModifySureTv;

  @NonNull
  public final EditText storeModifyTelEd;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Private; bind is the only caller and has already ensured none of the nine views is null.
   */
  private FrtStoreModifyBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull ImageView iv1,
      @NonNull EditText storeModifyAddressEd, @NonNull TextView storeModifyAddressTv,
      @NonNull CheckBox storeModifyCb, @NonNull QMUIRadiusImageView storeModifyHeader,
      @NonNull EditText storeModifyNameEd, @NonNull TextView storeModifySureTv,
      @NonNull EditText storeModifyTelEd, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.storeModifyAddressEd = storeModifyAddressEd;
    this.storeModifyAddressTv = storeModifyAddressTv;
    this.storeModifyCb = storeModifyCb;
    this.storeModifyHeader = storeModifyHeader;
    this.storeModifyNameEd = storeModifyNameEd;
    this.storeModifySureTv = storeModifySureTv;
    this.storeModifyTelEd = storeModifyTelEd;
    this.topbar = topbar;
  }

  /**
   * Returns the exact root handed to bind, narrowed to its layout class.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes from the XML are not turned into
   * layout params.
   */
  @NonNull
  public static FrtStoreModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtStoreModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflater attachment stays off so the result is the layout root, which bind needs; attaching,
    // if requested, is done next.
    View root = inflater.inflate(R.layout.frt_store_modify, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, provided its root is a QMUIWindowInsetLayout and it
   * contains every required id.
   */
  @NonNull
  public static FrtStoreModifyBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first null in this sequence decides the error. With iv1 found but both store_modify_cb
      // and topbar absent, the message names store_modify_cb.
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.store_modify_address_ed;
      EditText storeModifyAddressEd = ViewBindings.findChildViewById(rootView, id);
      if (storeModifyAddressEd == null) {
        break missingId;
      }

      id = R.id.store_modify_address_tv;
      TextView storeModifyAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (storeModifyAddressTv == null) {
        break missingId;
      }

      id = R.id.store_modify_cb;
      CheckBox storeModifyCb = ViewBindings.findChildViewById(rootView, id);
      if (storeModifyCb == null) {
        break missingId;
      }

      id = R.id.store_modify_header;
      QMUIRadiusImageView storeModifyHeader = ViewBindings.findChildViewById(rootView, id);
      if (storeModifyHeader == null) {
        break missingId;
      }

      id = R.id.store_modify_name_ed;
      EditText storeModifyNameEd = ViewBindings.findChildViewById(rootView, id);
      if (storeModifyNameEd == null) {
        break missingId;
      }

      id = R.id.store_modify_sure_tv;
      TextView storeModifySureTv = ViewBindings.findChildViewById(rootView, id);
      if (storeModifySureTv == null) {
        break missingId;
      }

      id = R.id.store_modify_tel_ed;
      EditText storeModifyTelEd = ViewBindings.findChildViewById(rootView, id);
      if (storeModifyTelEd == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the root is any class other than
      // QMUIWindowInsetLayout.
      return new FrtStoreModifyBinding((QMUIWindowInsetLayout) rootView, iv1, storeModifyAddressEd,
          storeModifyAddressTv, storeModifyCb, storeModifyHeader, storeModifyNameEd,
          storeModifySureTv, storeModifyTelEd, topbar);
    }
    // id is the value assigned before the failed lookup, and getResourceName turns it into its
    // package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from ever holding a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
