/*
 * Binds the dialog_select_coupon layout, rooted at a QMUILinearLayout, to typed references for its
 * MaterialButton and RecyclerView. The inflate overloads build the tree and hand it to bind. bind
 * finds both ids in turn and either returns a complete binding or throws a NullPointerException
 * naming the first id it did not find.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class DialogSelectCouponBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogSelectCouponBinding(@NonNull QMUILinearLayout rootView,
      @NonNull MaterialButton button, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root that bind expects. Attaching, when
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // button is checked before recyclerView, so if both are absent the message names button.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a QMUILinearLayout.
      return new DialogSelectCouponBinding((QMUILinearLayout) rootView, button, recyclerView);
    }
    // The resource name is resolved only after a lookup has failed, so a successful bind never
    // pays for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
