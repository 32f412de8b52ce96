/*
 * Wraps the footer_oorder_det_new layout in an object holding typed references to fifteen of its
 * child views. Callers get an instance in one of two ways: they call an inflate method, which
 * creates the layout, or they pass an already inflated root to bind. Both paths end in bind, which
 * resolves every child by id and throws if any child is absent. It then hands the views to the
 * private constructor. After creation the object holds only final references, so nothing in it
 * changes.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class FooterOorderDetNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView footerInfoTv;

  @NonNull
  public final QMUILinearLayout llBottomInfo;

  @NonNull
  public final LinearLayoutCompat llCoupon;

  @NonNull
  public final LinearLayoutCompat llHongbao;

  @NonNull
  public final LinearLayoutCompat llMeibi;

  @NonNull
  public final LinearLayoutCompat llSum;

  @NonNull
  public final LinearLayoutCompat llYunfei;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final QMUIButton tvButton;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvHongbao;

  @NonNull
  public final TextView tvMeibi;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvYunfei;

  private FooterOorderDetNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView footerInfoTv, @NonNull QMUILinearLayout llBottomInfo,
      @NonNull LinearLayoutCompat llCoupon, @NonNull LinearLayoutCompat llHongbao,
      @NonNull LinearLayoutCompat llMeibi, @NonNull LinearLayoutCompat llSum,
      @NonNull LinearLayoutCompat llYunfei, @NonNull TextView tvAll, @NonNull QMUIButton tvButton,
      @NonNull TextView tvCoupon, @NonNull TextView tvHongbao, @NonNull TextView tvMeibi,
      @NonNull TextView tvPrice, @NonNull TextView tvRemark, @NonNull TextView tvYunfei) {
    this.rootView = rootView;
    this.footerInfoTv = footerInfoTv;
    this.llBottomInfo = llBottomInfo;
    this.llCoupon = llCoupon;
    this.llHongbao = llHongbao;
    this.llMeibi = llMeibi;
    this.llSum = llSum;
    this.llYunfei = llYunfei;
    this.tvAll = tvAll;
    this.tvButton = tvButton;
    this.tvCoupon = tvCoupon;
    this.tvHongbao = tvHongbao;
    this.tvMeibi = tvMeibi;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvYunfei = tvYunfei;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams from a container, and the
   * view stays detached.
   */
  @NonNull
  public static FooterOorderDetNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterOorderDetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false. The inflater then uses parent only to build
    // LayoutParams for the root, and it returns the root itself rather than parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.footer_oorder_det_new, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent with a null parent ends in
    // a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterOorderDetNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup, so when a lookup returns null, the break leaves
    // id naming that view. The only normal exit from the block is the return, so any code after
    // the block runs only when a view is missing.
    missingId: {
      id = R.id.footer_info_tv;
      // findChildViewById searches the views inside rootView, not rootView itself, and gives null
      // when nothing matches.
      TextView footerInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (footerInfoTv == null) {
        break missingId;
      }

      id = R.id.ll_bottom_info;
      QMUILinearLayout llBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInfo == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayoutCompat llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_hongbao;
      LinearLayoutCompat llHongbao = ViewBindings.findChildViewById(rootView, id);
      if (llHongbao == null) {
        break missingId;
      }

      id = R.id.ll_meibi;
      LinearLayoutCompat llMeibi = ViewBindings.findChildViewById(rootView, id);
      if (llMeibi == null) {
        break missingId;
      }

      id = R.id.ll_sum;
      LinearLayoutCompat llSum = ViewBindings.findChildViewById(rootView, id);
      if (llSum == null) {
        break missingId;
      }

      id = R.id.ll_yunfei;
      LinearLayoutCompat llYunfei = ViewBindings.findChildViewById(rootView, id);
      if (llYunfei == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_button;
      QMUIButton tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_hongbao;
      TextView tvHongbao = ViewBindings.findChildViewById(rootView, id);
      if (tvHongbao == null) {
        break missingId;
      }

      id = R.id.tv_meibi;
      TextView tvMeibi = ViewBindings.findChildViewById(rootView, id);
      if (tvMeibi == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_yunfei;
      TextView tvYunfei = ViewBindings.findChildViewById(rootView, id);
      if (tvYunfei == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a LinearLayoutCompat. Binding
      // is all-or-nothing: a partly filled object is never built.
      return new FooterOorderDetNewBinding((LinearLayoutCompat) rootView, footerInfoTv,
          llBottomInfo, llCoupon, llHongbao, llMeibi, llSum, llYunfei, tvAll, tvButton, tvCoupon,
          tvHongbao, tvMeibi, tvPrice, tvRemark, tvYunfei);
    }
    // For example, if the layout lacks tv_all, the seven lookups before it succeed and id is
    // R.id.tv_all at the break. The message then ends with the full resource name that
    // getResourceName gives for tv_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
