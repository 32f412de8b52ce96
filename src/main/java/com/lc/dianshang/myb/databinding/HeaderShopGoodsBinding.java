/*
 * Binds the header_shop_goods layout: a LinearLayout root containing two RecyclerViews, an
 * ImageView, a nested LinearLayout and a text view. The inflate methods build the tree and
 * delegate to bind. bind finds each child in a fixed order and either returns a binding with every
 * field set or throws, naming the first ID not found. No adapters or layout managers are set here;
 * callers attach them through picRv and rv.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class HeaderShopGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJiantou;

  /**
   * A LinearLayout found beneath the root, so it is distinct from the root even though both share
   * that type.
   */
  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final RecyclerView picRv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMore;

  private HeaderShopGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivJiantou,
      @NonNull LinearLayout moreLl, @NonNull RecyclerView picRv, @NonNull RecyclerView rv,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivJiantou = ivJiantou;
    this.moreLl = moreLl;
    this.picRv = picRv;
    this.rv = rv;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout parameters apply. It is added to parent only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.header_shop_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderShopGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in declaration order. If pic_rv is missing, iv_jiantou and more_ll are
    // found first, id stays at R.id.pic_rv, and the break skips rv and tv_more.
    missingId: {
      id = R.id.iv_jiantou;
      ImageView ivJiantou = ViewBindings.findChildViewById(rootView, id);
      if (ivJiantou == null) {
        break missingId;
      }

      id = R.id.more_ll;
      LinearLayout moreLl = ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.pic_rv;
      RecyclerView picRv = ViewBindings.findChildViewById(rootView, id);
      if (picRv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new HeaderShopGoodsBinding((LinearLayout) rootView, ivJiantou, moreLl, picRv, rv,
          tvMore);
    }
    // Reached only via a break. The message carries the package:id/name form of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
