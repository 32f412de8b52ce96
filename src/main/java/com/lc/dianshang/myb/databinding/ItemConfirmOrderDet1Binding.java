/*
 * Binds the item_confirm_order_det_1 layout into a holder of ten typed views under a
 * QMUILinearLayout root, including a nested RecyclerView, an ImageFilterView and an EditText.
 * inflate creates the views and passes the root to bind. bind finds nine children by ID in a fixed
 * order and takes qmLl from the root itself. The first absent child stops binding with a
 * NullPointerException naming it, so only a complete layout yields a holder.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemConfirmOrderDet1Binding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView expressTv;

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
  public final ImageFilterView iv1;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final QMUILinearLayout qmLl;

  @NonNull
  public final EditText remarkEd;

  private ItemConfirmOrderDet1Binding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView expressTv, @NonNull RecyclerView itemChildRv,
      @NonNull TextView itemOrderContactTv, @NonNull TextView itemOrderDetAllTv,
      @NonNull TextView itemOrderNameTv, @NonNull ImageView itemOrderTelIv,
      @NonNull ImageFilterView iv1, @NonNull TextView numTv, @NonNull QMUILinearLayout qmLl,
      @NonNull EditText remarkEd) {
    this.rootView = rootView;
    this.expressTv = expressTv;
    this.itemChildRv = itemChildRv;
    this.itemOrderContactTv = itemOrderContactTv;
    this.itemOrderDetAllTv = itemOrderDetAllTv;
    this.itemOrderNameTv = itemOrderNameTv;
    this.itemOrderTelIv = itemOrderTelIv;
    this.iv1 = iv1;
    this.numTv = numTv;
    this.qmLl = qmLl;
    this.remarkEd = remarkEd;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderDet1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderDet1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params. Attaching is done by addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_confirm_order_det_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderDet1Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it holds the ID of the first missing
    // child, which the exception then names.
    missingId: {
      id = R.id.express_tv;
      TextView expressTv = ViewBindings.findChildViewById(rootView, id);
      if (expressTv == null) {
        break missingId;
      }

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
      ImageFilterView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      // This root cast sits between the num_tv and remark_ed lookups. It fails with
      // ClassCastException only after eight children are found. It leaves id unchanged, so a
      // missing remark_ed is still reported as remark_ed.
      QMUILinearLayout qmLl = (QMUILinearLayout) rootView;

      id = R.id.remark_ed;
      EditText remarkEd = ViewBindings.findChildViewById(rootView, id);
      if (remarkEd == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as qmLl, and both casts target
      // QMUILinearLayout.
      return new ItemConfirmOrderDet1Binding((QMUILinearLayout) rootView, expressTv, itemChildRv,
          itemOrderContactTv, itemOrderDetAllTv, itemOrderNameTv, itemOrderTelIv, iv1, numTv, qmLl,
          remarkEd);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
