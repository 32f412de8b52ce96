/*
 * Binds the item_store_order_new_child_detail layout, rooted at a LinearLayoutCompat, to nine
 * typed child views. Their ids and types match those bound for item_store_order_new_child, and
 * this layout must define each of them for bind to succeed. inflate passes the inflated root to
 * bind, which checks the views one by one and throws naming the first missing id. Otherwise it
 * builds the binding through the private constructor with every field non-null.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIButton;

public final class ItemStoreOrderNewChildDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView doTv;

  /**
   * An ImageFilterView, so the layout's img view must be that type or the assignment after its
   * lookup throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final QMUIButton tvAttr;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumHead;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceHead;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the sole caller, and it calls only once all nine views are found.
   */
  private ItemStoreOrderNewChildDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView doTv, @NonNull ImageFilterView img, @NonNull QMUIButton tvAttr,
      @NonNull TextView tvInfo, @NonNull TextView tvNum, @NonNull TextView tvNumHead,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceHead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.doTv = doTv;
    this.img = img;
    this.tvAttr = tvAttr;
    this.tvInfo = tvInfo;
    this.tvNum = tvNum;
    this.tvNumHead = tvNumHead;
    this.tvPrice = tvPrice;
    this.tvPriceHead = tvPriceHead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreOrderNewChildDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreOrderNewChildDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not the parent, which is what
    // bind needs. Attachment happens just below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_store_order_new_child_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreOrderNewChildDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    // The nine lookups all search below the root at any depth, so the root view itself is never
    // matched by an id here.
    missingId: {
      id = R.id.do_tv;
      TextView doTv = ViewBindings.findChildViewById(rootView, id);
      if (doTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      QMUIButton tvAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_head;
      TextView tvNumHead = ViewBindings.findChildViewById(rootView, id);
      if (tvNumHead == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_head;
      TextView tvPriceHead = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException at this cast.
      return new ItemStoreOrderNewChildDetailBinding((LinearLayoutCompat) rootView, doTv, img, tvAttr,
          tvInfo, tvNum, tvNumHead, tvPrice, tvPriceHead, tvTitle);
    }
    // For a layout missing only tv_title, all eight earlier lookups pass, id ends as
    // R.id.tv_title, and the exception message ends with package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
