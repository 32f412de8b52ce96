/*
 * Binds the header_product_store_det layout, a RelativeLayout root with eight named children: an
 * image, a button and six text views. inflate builds the view tree and hands the root to bind,
 * which checks each child in declaration order. When every lookup succeeds, bind returns a binding
 * holding all of them; otherwise it throws an exception naming the first ID it could not find. The
 * fields are final, so a binding never changes which views it points to.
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
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class HeaderProductStoreDetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerKmTv;

  /**
   * Typed as a QMUIButton, so the layout must define header_qq_tv as one for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final QMUIButton headerQqTv;

  @NonNull
  public final TextView headerStoreAddrTv;

  @NonNull
  public final TextView headerStoreContentTv;

  @NonNull
  public final QMUIRadiusImageView headerStoreIv;

  @NonNull
  public final TextView headerStoreNameTv;

  @NonNull
  public final TextView headerStoreTelTv;

  /**
   * Declared a TextView, so the layout's element with ID line must be a TextView or subclass; any
   * other type breaks the cast in bind.
   */
  @NonNull
  public final TextView line;

  private HeaderProductStoreDetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerKmTv, @NonNull QMUIButton headerQqTv,
      @NonNull TextView headerStoreAddrTv, @NonNull TextView headerStoreContentTv,
      @NonNull QMUIRadiusImageView headerStoreIv, @NonNull TextView headerStoreNameTv,
      @NonNull TextView headerStoreTelTv, @NonNull TextView line) {
    this.rootView = rootView;
    this.headerKmTv = headerKmTv;
    this.headerQqTv = headerQqTv;
    this.headerStoreAddrTv = headerStoreAddrTv;
    this.headerStoreContentTv = headerStoreContentTv;
    this.headerStoreIv = headerStoreIv;
    this.headerStoreNameTv = headerStoreNameTv;
    this.headerStoreTelTv = headerStoreTelTv;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderProductStoreDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderProductStoreDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false applies the parent's layout parameters without adding the
    // view. It is added below only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.header_product_store_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderProductStoreDetBinding bind(@NonNull View rootView) {
    int id;
    // If header_store_iv is absent, the first four lookups succeed, id is set to
    // R.id.header_store_iv, and the break skips the remaining three.
    missingId: {
      id = R.id.header_km_tv;
      TextView headerKmTv = ViewBindings.findChildViewById(rootView, id);
      if (headerKmTv == null) {
        break missingId;
      }

      id = R.id.header_qq_tv;
      QMUIButton headerQqTv = ViewBindings.findChildViewById(rootView, id);
      if (headerQqTv == null) {
        break missingId;
      }

      id = R.id.header_store_addr_tv;
      TextView headerStoreAddrTv = ViewBindings.findChildViewById(rootView, id);
      if (headerStoreAddrTv == null) {
        break missingId;
      }

      id = R.id.header_store_content_tv;
      TextView headerStoreContentTv = ViewBindings.findChildViewById(rootView, id);
      if (headerStoreContentTv == null) {
        break missingId;
      }

      id = R.id.header_store_iv;
      QMUIRadiusImageView headerStoreIv = ViewBindings.findChildViewById(rootView, id);
      if (headerStoreIv == null) {
        break missingId;
      }

      id = R.id.header_store_name_tv;
      TextView headerStoreNameTv = ViewBindings.findChildViewById(rootView, id);
      if (headerStoreNameTv == null) {
        break missingId;
      }

      id = R.id.header_store_tel_tv;
      TextView headerStoreTelTv = ViewBindings.findChildViewById(rootView, id);
      if (headerStoreTelTv == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast last, so a layout with every child present but a root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view exception.
      return new HeaderProductStoreDetBinding((RelativeLayout) rootView, headerKmTv, headerQqTv,
          headerStoreAddrTv, headerStoreContentTv, headerStoreIv, headerStoreNameTv,
          headerStoreTelTv, line);
    }
    // id holds the failing ID here, and its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
