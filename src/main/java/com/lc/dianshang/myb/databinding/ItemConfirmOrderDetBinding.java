/*
 * Binds the item_confirm_order_det layout, a QMUILinearLayout root with a RecyclerView, three
 * TextViews and two ImageViews, into typed fields. bind finds the six children by ID in order,
 * then reuses the root as qmLl. Any absent child ends binding with a NullPointerException naming
 * its resource. Unlike the item_confirm_order_det_1 holder, iv1 is a plain ImageView here, and
 * there are no express, number or remark views.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemConfirmOrderDetBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final RecyclerView itemChildRv;

  @NonNull
  public final TextView itemOrderContactTv;

  @NonNull
  public final TextView itemOrderDetAllTv;

  @NonNull
  public final TextView itemOrderNameTv;

  @NonNull
  public final ImageView itemOrderTelIv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final QMUILinearLayout qmLl;

  private ItemConfirmOrderDetBinding(@NonNull QMUILinearLayout rootView,
      @NonNull RecyclerView itemChildRv, @NonNull TextView itemOrderContactTv,
      @NonNull TextView itemOrderDetAllTv, @NonNull TextView itemOrderNameTv,
      @NonNull ImageView itemOrderTelIv, @NonNull ImageView iv1, @NonNull QMUILinearLayout qmLl) {
    this.rootView = rootView;
    this.itemChildRv = itemChildRv;
    this.itemOrderContactTv = itemOrderContactTv;
    this.itemOrderDetAllTv = itemOrderDetAllTv;
    this.itemOrderNameTv = itemOrderNameTv;
    this.itemOrderTelIv = itemOrderTelIv;
    this.iv1 = iv1;
    this.qmLl = qmLl;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes layout params. addView then attaches the
    // view when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_confirm_order_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderDetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If item_order_contact_tv is absent, id still holds its ID
    // when the break jumps to the throw, and det_all, name, tel and iv1 are never searched.
    missingId: {
      id = R.id.item_child_rv;
      RecyclerView itemChildRv = ViewBindings.findChildViewById(rootView, id);
      if (itemChildRv == null) {
        break missingId;
      }

      id = R.id.item_order_contact_tv;
      TextView itemOrderContactTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderContactTv == null) {
        break missingId;
      }

      id = R.id.item_order_det_all_tv;
      TextView itemOrderDetAllTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDetAllTv == null) {
        break missingId;
      }

      id = R.id.item_order_name_tv;
      TextView itemOrderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderNameTv == null) {
        break missingId;
      }

      id = R.id.item_order_tel_iv;
      ImageView itemOrderTelIv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTelIv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // This cast runs only after all six lookups succeed, so a root of another type raises
      // ClassCastException rather than the missing-view exception.
      QMUILinearLayout qmLl = (QMUILinearLayout) rootView;

      return new ItemConfirmOrderDetBinding((QMUILinearLayout) rootView, itemChildRv,
          itemOrderContactTv, itemOrderDetAllTv, itemOrderNameTv, itemOrderTelIv, iv1, qmLl);
    }
    // getResourceName converts the stored numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
