/*
 * Binds the dialog_find_factory layout under a QMUILinearLayout root. It holds five edit texts, a
 * close image, a RecyclerView and a submit button. inflate builds the tree and hands it to bind,
 * which looks up all eight views by id in order and throws at the first one missing. After that
 * the object only holds fixed references; reading or writing the fields' contents is up to the
 * caller.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class DialogFindFactoryBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  /**
   * The five EditText fields are distinct views, each found under its own id.
   */
  @NonNull
  public final EditText etBrand;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etStoreAddress;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final EditText etStorePhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton tvSubmit;

  private DialogFindFactoryBinding(@NonNull QMUILinearLayout rootView, @NonNull EditText etBrand,
      @NonNull EditText etName, @NonNull EditText etStoreAddress, @NonNull EditText etStoreName,
      @NonNull EditText etStorePhone, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton tvSubmit) {
    this.rootView = rootView;
    this.etBrand = etBrand;
    this.etName = etName;
    this.etStoreAddress = etStoreAddress;
    this.etStoreName = etStoreName;
    this.etStorePhone = etStorePhone;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; if attachToParent is true, the following addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_find_factory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindFactoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_brand;
      EditText etBrand = ViewBindings.findChildViewById(rootView, id);
      if (etBrand == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_store_address;
      EditText etStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (etStoreAddress == null) {
        break missingId;
      }

      id = R.id.et_store_name;
      EditText etStoreName = ViewBindings.findChildViewById(rootView, id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.et_store_phone;
      EditText etStorePhone = ViewBindings.findChildViewById(rootView, id);
      if (etStorePhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is written in camel case, so the id name and the field
      // name are the same.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      MaterialButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This runs only when all eight lookups succeed; the cast then requires rootView to be a
      // QMUILinearLayout.
      return new DialogFindFactoryBinding((QMUILinearLayout) rootView, etBrand, etName,
          etStoreAddress, etStoreName, etStorePhone, ivClose, recyclerView, tvSubmit);
    }
    // Example: if the five edit texts are found but iv_close is not, id holds R.id.iv_close, and
    // the message names iv_close without checking recyclerView or tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
