/*
 * Binds a row layout inflated from R.layout.item_car_shop to typed references for its checkbox,
 * text, image and nested RecyclerView children. Both inflate overloads end in bind, and a caller
 * with an already inflated view can call bind directly. Each path returns one holder whose getRoot
 * result and itemQmull are the same root object.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemCarShopBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final QMUILinearLayout itemQmull;

  @NonNull
  public final ImageFilterView logoIv;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final CheckBox spcCbShops;

  @NonNull
  public final TextView tvShop;

  private ItemCarShopBinding(@NonNull QMUILinearLayout rootView,
      @NonNull QMUILinearLayout itemQmull, @NonNull ImageFilterView logoIv,
      @NonNull RecyclerView rv2, @NonNull CheckBox spcCbShops, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.itemQmull = itemQmull;
    this.logoIv = logoIv;
    this.rv2 = rv2;
    this.spcCbShops = spcCbShops;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and the
    // attach is done by hand below. A null parent with attachToParent set to true fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.item_car_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarShopBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type throws ClassCastException before
    // any child is checked.
    QMUILinearLayout itemQmull = (QMUILinearLayout) rootView;

    int id;
    // Each step stores its resource id in id before searching. A break therefore leaves id naming
    // the first absent child, checked in the order logo_iv, rv2, spc_cb_shops, tvShop.
    missingId: {
      id = R.id.logo_iv;
      ImageFilterView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.spc_cb_shops;
      CheckBox spcCbShops = ViewBindings.findChildViewById(rootView, id);
      if (spcCbShops == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      return new ItemCarShopBinding((QMUILinearLayout) rootView, itemQmull, logoIv, rv2,
          spcCbShops, tvShop);
    }
    // Only reached through a break. The message carries the full resource name of the first child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
