/*
 * Wraps the view tree inflated from R.layout.header_abulk and exposes fifteen child views as final
 * fields beside the LinearLayout root. Both inflate methods end in bind, and bind also accepts a
 * tree inflated elsewhere. bind looks up every child by ID and calls the private constructor only
 * after all lookups succeed. A finished binding therefore never holds a null view, and a layout
 * missing any of the IDs fails when the binding is built, not later when a field is used.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class HeaderAbulkBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inStoreTv;

  @NonNull
  public final QMUIRadiusImageView ivImg;

  @NonNull
  public final QMUIButton ivQq;

  @NonNull
  public final LinearLayout productCommentLl;

  @NonNull
  public final LinearLayout productDetLl;

  @NonNull
  public final TextView saleNumTv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Private, so bind is the only way to build an instance; it stores the views without checking
   * them and relies on bind's null checks.
   */
  private HeaderAbulkBinding(@NonNull LinearLayout rootView, @NonNull TextView inStoreTv,
      @NonNull QMUIRadiusImageView ivImg, @NonNull QMUIButton ivQq,
      @NonNull LinearLayout productCommentLl, @NonNull LinearLayout productDetLl,
      @NonNull TextView saleNumTv, @NonNull TextView tvAddress, @NonNull TextView tvDesc,
      @NonNull TextView tvOldPrice, @NonNull TextView tvP, @NonNull TextView tvPrice,
      @NonNull TextView tvShopTitle, @NonNull TextView tvTel, @NonNull TextView tvTitle,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.inStoreTv = inStoreTv;
    this.ivImg = ivImg;
    this.ivQq = ivQq;
    this.productCommentLl = productCommentLl;
    this.productDetLl = productDetLl;
    this.saleNumTv = saleNumTv;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvOldPrice = tvOldPrice;
    this.tvP = tvP;
    this.tvPrice = tvPrice;
    this.tvShopTitle = tvShopTitle;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAbulkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_ attributes have no container to apply to and the
    // tree is left detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAbulkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and the parent only supplies layout
    // parameters. Inflating with attach set to true would return the parent, so bind would search
    // the wrong root; attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.header_abulk, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAbulkBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so breaking out of this block leaves id holding the
    // first missing view. Lookup order therefore decides what is reported: if both tv_price and
    // tv_tel are absent, the message names tv_price.
    missingId: {
      id = R.id.in_store_tv;
      TextView inStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (inStoreTv == null) {
        break missingId;
      }

      id = R.id.iv_img;
      QMUIRadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      QMUIButton ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.product_comment_ll;
      LinearLayout productCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (productCommentLl == null) {
        break missingId;
      }

      id = R.id.product_det_ll;
      LinearLayout productDetLl = ViewBindings.findChildViewById(rootView, id);
      if (productDetLl == null) {
        break missingId;
      }

      id = R.id.sale_num_tv;
      TextView saleNumTv = ViewBindings.findChildViewById(rootView, id);
      if (saleNumTv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_p;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // If the tree's root is not a LinearLayout, this cast throws ClassCastException even when
      // every child ID is present.
      return new HeaderAbulkBinding((LinearLayout) rootView, inStoreTv, ivImg, ivQq,
          productCommentLl, productDetLl, saleNumTv, tvAddress, tvDesc, tvOldPrice, tvP, tvPrice,
          tvShopTitle, tvTel, tvTitle, webview);
    }
    // getResourceName turns the numeric ID into a package:type/name string, so the message ends
    // with something like ...:id/in_store_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
