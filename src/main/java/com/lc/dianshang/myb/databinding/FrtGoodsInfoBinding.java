/*
 * Binds the frt_goods_info layout to thirty-one typed view references under a LinearLayoutCompat
 * root: a Banner, a QMUIWebView, a QMUIProgressBar, two QMUI buttons, a radius image view, six
 * container layouts and nineteen TextViews. inflate builds the tree and hands it to bind. bind
 * resolves each view by ID in the order the fields are declared and passes them by position to the
 * private constructor. A binding is returned only when every lookup succeeds and the root has the
 * expected type; otherwise bind throws, so callers never see a binding with a null field.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.youth.banner.Banner;

public final class FrtGoodsInfoBinding implements ViewBinding {
  /**
   * The root is typed LinearLayoutCompat, and getRoot returns that type, so callers can use its
   * methods without casting; the cast at the end of bind enforces it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Banner from the com.youth.banner library; it is looked up first, so a layout without it fails
   * before any other view is checked.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final TextView inStoreTv;

  /**
   * ivBack, ivXingxing, limitRl and storeRl are all held as RelativeLayout, so without a cast only
   * ViewGroup and RelativeLayout methods are available on them.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  /**
   * A QMUIButton from the qmui.layout package, a different class from the roundwidget
   * QMUIRoundButton held in shareButton.
   */
  @NonNull
  public final QMUIButton ivQq;

  @NonNull
  public final RelativeLayout ivXingxing;

  @NonNull
  public final RelativeLayout limitRl;

  @NonNull
  public final TextView numTv;

  /**
   * productDetLl and productEvaLl are plain LinearLayout, unlike the LinearLayoutCompat root.
   */
  @NonNull
  public final LinearLayout productDetLl;

  @NonNull
  public final LinearLayout productEvaLl;

  /**
   * Only the reference is held here; nothing in this class sets a progress value or range on it.
   */
  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final QMUIRoundButton shareButton;

  @NonNull
  public final TextView specTv;

  @NonNull
  public final RelativeLayout storeRl;

  @NonNull
  public final TextView timeTv;

  /**
   * Holds the view with ID tv_1, not the one with ID tv1.
   */
  @NonNull
  public final TextView tv1;

  /**
   * Holds the view with ID tv1. Swapping the assignments of tv1 and tv11 would still compile,
   * because both are TextViews, but text meant for one view would land on the other.
   */
  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvO1;

  @NonNull
  public final TextView tvP1;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOrigin;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSendAddr;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTitle;

  /**
   * A QMUIWebView, looked up last, so its absence is reported only when all thirty earlier views
   * exist.
   */
  @NonNull
  public final QMUIWebView webview;

  /**
   * Thirty-two parameters in the same order as the fields, passed by position from bind. Most are
   * TextView, so a reordered argument would still compile but bind the wrong view.
   */
  private FrtGoodsInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull Banner banner,
      @NonNull TextView endTv, @NonNull TextView inStoreTv, @NonNull RelativeLayout ivBack,
      @NonNull QMUIRadiusImageView ivHead, @NonNull QMUIButton ivQq,
      @NonNull RelativeLayout ivXingxing, @NonNull RelativeLayout limitRl, @NonNull TextView numTv,
      @NonNull LinearLayout productDetLl, @NonNull LinearLayout productEvaLl,
      @NonNull QMUIProgressBar progressBar, @NonNull QMUIRoundButton shareButton,
      @NonNull TextView specTv, @NonNull RelativeLayout storeRl, @NonNull TextView timeTv,
      @NonNull TextView tv1, @NonNull TextView tv11, @NonNull TextView tv2,
      @NonNull TextView tvAddress, @NonNull TextView tvExpress, @NonNull TextView tvO1,
      @NonNull TextView tvP1, @NonNull TextView tvPrice, @NonNull TextView tvPriceOrigin,
      @NonNull TextView tvSaleNum, @NonNull TextView tvSendAddr, @NonNull TextView tvShopTitle,
      @NonNull TextView tvTel, @NonNull TextView tvTitle, @NonNull QMUIWebView webview) {
    this.rootView = rootView;
    this.banner = banner;
    this.endTv = endTv;
    this.inStoreTv = inStoreTv;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivQq = ivQq;
    this.ivXingxing = ivXingxing;
    this.limitRl = limitRl;
    this.numTv = numTv;
    this.productDetLl = productDetLl;
    this.productEvaLl = productEvaLl;
    this.progressBar = progressBar;
    this.shareButton = shareButton;
    this.specTv = specTv;
    this.storeRl = storeRl;
    this.timeTv = timeTv;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tvAddress = tvAddress;
    this.tvExpress = tvExpress;
    this.tvO1 = tvO1;
    this.tvP1 = tvP1;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvSaleNum = tvSaleNum;
    this.tvSendAddr = tvSendAddr;
    this.tvShopTitle = tvShopTitle;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the optional addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frt_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtGoodsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Thirty-one lookups run in field order. For example, if spec_tv and tv_title are both
    // missing, the thirteen lookups before spec_tv succeed, the break at spec_tv fires, and
    // tv_title is never searched.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.end_tv;
      TextView endTv = ViewBindings.findChildViewById(rootView, id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.in_store_tv;
      TextView inStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (inStoreTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      QMUIRadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      QMUIButton ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_xingxing;
      RelativeLayout ivXingxing = ViewBindings.findChildViewById(rootView, id);
      if (ivXingxing == null) {
        break missingId;
      }

      id = R.id.limit_rl;
      RelativeLayout limitRl = ViewBindings.findChildViewById(rootView, id);
      if (limitRl == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.product_det_ll;
      LinearLayout productDetLl = ViewBindings.findChildViewById(rootView, id);
      if (productDetLl == null) {
        break missingId;
      }

      id = R.id.product_eva_ll;
      LinearLayout productEvaLl = ViewBindings.findChildViewById(rootView, id);
      if (productEvaLl == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      QMUIProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.share_button;
      QMUIRoundButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.spec_tv;
      TextView specTv = ViewBindings.findChildViewById(rootView, id);
      if (specTv == null) {
        break missingId;
      }

      id = R.id.store_rl;
      RelativeLayout storeRl = ViewBindings.findChildViewById(rootView, id);
      if (storeRl == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // R.id.tv1 goes into the local tv11; the local tv1 above holds R.id.tv_1, and the
      // constructor call keeps that pairing.
      id = R.id.tv1;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_o1;
      TextView tvO1 = ViewBindings.findChildViewById(rootView, id);
      if (tvO1 == null) {
        break missingId;
      }

      id = R.id.tv_p1;
      TextView tvP1 = ViewBindings.findChildViewById(rootView, id);
      if (tvP1 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_origin;
      TextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_send_addr;
      TextView tvSendAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAddr == null) {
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

      // The final lookup; reaching it means the thirty views above were all found.
      id = R.id.webview;
      QMUIWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs only after every lookup succeeds; a root of any other
      // type throws ClassCastException here.
      return new FrtGoodsInfoBinding((LinearLayoutCompat) rootView, banner, endTv, inStoreTv,
          ivBack, ivHead, ivQq, ivXingxing, limitRl, numTv, productDetLl, productEvaLl, progressBar,
          shareButton, specTv, storeRl, timeTv, tv1, tv11, tv2, tvAddress, tvExpress, tvO1, tvP1,
          tvPrice, tvPriceOrigin, tvSaleNum, tvSendAddr, tvShopTitle, tvTel, tvTitle, webview);
    }
    // getResourceName gives the full package:type/entry name, so a missing end_tv produces a
    // message ending in id/end_tv rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
