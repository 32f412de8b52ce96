/*
 * Binds the item_store_order_new layout, whose root is a QMUILinearLayout, to six typed fields: a
 * button, an image, a RecyclerView and three text views. inflate inflates the layout and passes
 * its root to bind. bind looks the six views up by id in a fixed order and either builds the
 * binding through the private constructor or throws naming the first view it could not find.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemStoreOrderNewBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as QMUILinearLayout.
   */
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageFilterView ivShop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  private ItemStoreOrderNewBinding(@NonNull QMUILinearLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageFilterView ivShop,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvPayMoney,
      @NonNull TextView tvShopName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.button = button;
    this.ivShop = ivShop;
    this.recyclerView = recyclerView;
    this.tvPayMoney = tvPayMoney;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the layout root; attaching is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_order_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreOrderNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    // Lookups stop at the first absent view, so when several are missing only the earliest in this
    // order, starting with R.id.button, is reported.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageFilterView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is not itself looked up; this cast throws ClassCastException if the inflated or
      // supplied root is not a QMUILinearLayout.
      return new ItemStoreOrderNewBinding((QMUILinearLayout) rootView, button, ivShop, recyclerView,
          tvPayMoney, tvShopName, tvStatus);
    }
    // getResourceName turns the failing id into its full name, for example package:id/tv_status
    // when only tv_status is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
