/*
 * Holds direct references to the views of the frt_my layout so callers can reach them without
 * repeated lookups. An instance comes from inflate, which inflates the layout and passes its root
 * to bind, or from bind alone on a view tree that already exists. bind looks up every required id
 * under the root in a fixed order. It calls the private constructor only when all thirty views
 * were found, and otherwise throws, naming the first id it could not find. After construction the
 * object keeps only the root and the found views in final fields and holds no other state.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ViewBinding asks only for getRoot; everything else is reached through the public final fields,
 * each set once in the constructor and never reassigned.
 */
public final class FrtMyBinding implements ViewBinding {
  /**
   * The top-level view of the layout, cast to this type in bind; callers reach it through getRoot
   * rather than as a field.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * Each public field below holds the view that bind found for one id. An instance only exists
   * once every lookup succeeded, so none of them is null.
   */
  @NonNull
  public final LinearLayout addrLl;

  @NonNull
  public final TextView allOrderTv;

  @NonNull
  public final LinearLayout buttonLl;

  @NonNull
  public final LinearLayout cartLl;

  @NonNull
  public final LinearLayout coinLl;

  @NonNull
  public final LinearLayout couponLl;

  @NonNull
  public final RelativeLayout flBack;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final LinearLayout loginLl;

  @NonNull
  public final TextView orderAllTv;

  @NonNull
  public final TextView orderDaifuTv;

  @NonNull
  public final TextView orderDaipingjiaTv;

  @NonNull
  public final TextView orderDaishouTv;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final QMUILinearLayout qm1;

  @NonNull
  public final QMUILinearLayout qm2;

  @NonNull
  public final QMUIRelativeLayout qm3;

  @NonNull
  public final LinearLayout rl1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView serviceAllTv;

  @NonNull
  public final TextView serviceDaifuTv;

  @NonNull
  public final TextView serviceXiaofeiTv;

  @NonNull
  public final TextView serviceYixiaoTv;

  @NonNull
  public final ImageView setIv;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final LinearLayout walletLl;

  @NonNull
  public final LinearLayout yuyueLl;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * was found first; the constructor just stores the references and checks nothing itself.
   */
  private FrtMyBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull LinearLayout addrLl,
      @NonNull TextView allOrderTv, @NonNull LinearLayout buttonLl, @NonNull LinearLayout cartLl,
      @NonNull LinearLayout coinLl, @NonNull LinearLayout couponLl,
      @NonNull RelativeLayout flBack, @NonNull RelativeLayout headerRl,
      @NonNull QMUIRadiusImageView ivHead, @NonNull LinearLayout loginLl,
      @NonNull TextView orderAllTv, @NonNull TextView orderDaifuTv,
      @NonNull TextView orderDaipingjiaTv, @NonNull TextView orderDaishouTv,
      @NonNull SmartRefreshLayout pull, @NonNull QMUILinearLayout qm1,
      @NonNull QMUILinearLayout qm2, @NonNull QMUIRelativeLayout qm3, @NonNull LinearLayout rl1,
      @NonNull RecyclerView rv, @NonNull TextView serviceAllTv, @NonNull TextView serviceDaifuTv,
      @NonNull TextView serviceXiaofeiTv, @NonNull TextView serviceYixiaoTv,
      @NonNull ImageView setIv, @NonNull TextView tvCoin, @NonNull TextView tvName,
      @NonNull TextView tvWallet, @NonNull LinearLayout walletLl, @NonNull LinearLayout yuyueLl) {
    this.rootView = rootView;
    this.addrLl = addrLl;
    this.allOrderTv = allOrderTv;
    this.buttonLl = buttonLl;
    this.cartLl = cartLl;
    this.coinLl = coinLl;
    this.couponLl = couponLl;
    this.flBack = flBack;
    this.headerRl = headerRl;
    this.ivHead = ivHead;
    this.loginLl = loginLl;
    this.orderAllTv = orderAllTv;
    this.orderDaifuTv = orderDaifuTv;
    this.orderDaipingjiaTv = orderDaipingjiaTv;
    this.orderDaishouTv = orderDaishouTv;
    this.pull = pull;
    this.qm1 = qm1;
    this.qm2 = qm2;
    this.qm3 = qm3;
    this.rl1 = rl1;
    this.rv = rv;
    this.serviceAllTv = serviceAllTv;
    this.serviceDaifuTv = serviceDaifuTv;
    this.serviceXiaofeiTv = serviceXiaofeiTv;
    this.serviceYixiaoTv = serviceYixiaoTv;
    this.setIv = setIv;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
    this.tvWallet = tvWallet;
    this.walletLl = walletLl;
    this.yuyueLl = yuyueLl;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from one
   * and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FrtMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so the inflater never attaches. The parent, when given, only supplies
    // layout params for the root. Attaching here instead would make the inflater return the
    // parent, and bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.frt_my, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because this call is made
      // on it directly.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception comes
    // after the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FrtMyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so when a check breaks out of this block, id still holds
    // the id that failed. The order of the checks decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.addr_ll;
      // Looks for the id among the descendants of rootView. The generic result is cast to the
      // declared type at this assignment, so a view with this id but of another class throws
      // ClassCastException rather than breaking out.
      LinearLayout addrLl = ViewBindings.findChildViewById(rootView, id);
      if (addrLl == null) {
        break missingId;
      }

      id = R.id.all_order_tv;
      TextView allOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (allOrderTv == null) {
        break missingId;
      }

      id = R.id.button_ll;
      LinearLayout buttonLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.id.cart_ll;
      LinearLayout cartLl = ViewBindings.findChildViewById(rootView, id);
      if (cartLl == null) {
        break missingId;
      }

      id = R.id.coin_ll;
      LinearLayout coinLl = ViewBindings.findChildViewById(rootView, id);
      if (coinLl == null) {
        break missingId;
      }

      id = R.id.coupon_ll;
      LinearLayout couponLl = ViewBindings.findChildViewById(rootView, id);
      if (couponLl == null) {
        break missingId;
      }

      id = R.id.fl_back;
      RelativeLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.iv_head;
      QMUIRadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.login_ll;
      LinearLayout loginLl = ViewBindings.findChildViewById(rootView, id);
      if (loginLl == null) {
        break missingId;
      }

      id = R.id.order_all_tv;
      TextView orderAllTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAllTv == null) {
        break missingId;
      }

      id = R.id.order_daifu_tv;
      TextView orderDaifuTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDaifuTv == null) {
        break missingId;
      }

      id = R.id.order_daipingjia_tv;
      TextView orderDaipingjiaTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDaipingjiaTv == null) {
        break missingId;
      }

      id = R.id.order_daishou_tv;
      TextView orderDaishouTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDaishouTv == null) {
        break missingId;
      }

      id = R.id.pull;
      SmartRefreshLayout pull = ViewBindings.findChildViewById(rootView, id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.qm_1;
      QMUILinearLayout qm1 = ViewBindings.findChildViewById(rootView, id);
      if (qm1 == null) {
        break missingId;
      }

      id = R.id.qm_2;
      QMUILinearLayout qm2 = ViewBindings.findChildViewById(rootView, id);
      if (qm2 == null) {
        break missingId;
      }

      id = R.id.qm_3;
      QMUIRelativeLayout qm3 = ViewBindings.findChildViewById(rootView, id);
      if (qm3 == null) {
        break missingId;
      }

      id = R.id.rl1;
      LinearLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.service_all_tv;
      TextView serviceAllTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceAllTv == null) {
        break missingId;
      }

      id = R.id.service_daifu_tv;
      TextView serviceDaifuTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceDaifuTv == null) {
        break missingId;
      }

      id = R.id.service_xiaofei_tv;
      TextView serviceXiaofeiTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceXiaofeiTv == null) {
        break missingId;
      }

      id = R.id.service_yixiao_tv;
      TextView serviceYixiaoTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceYixiaoTv == null) {
        break missingId;
      }

      id = R.id.set_iv;
      ImageView setIv = ViewBindings.findChildViewById(rootView, id);
      if (setIv == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.wallet_ll;
      LinearLayout walletLl = ViewBindings.findChildViewById(rootView, id);
      if (walletLl == null) {
        break missingId;
      }

      id = R.id.yuyue_ll;
      LinearLayout yuyueLl = ViewBindings.findChildViewById(rootView, id);
      if (yuyueLl == null) {
        break missingId;
      }

      // The cast requires the root to be a QMUIWindowInsetLayout. Any other root type throws
      // ClassCastException here, only after all thirty lookups have succeeded.
      return new FrtMyBinding((QMUIWindowInsetLayout) rootView, addrLl, allOrderTv, buttonLl,
          cartLl, coinLl, couponLl, flBack, headerRl, ivHead, loginLl, orderAllTv, orderDaifuTv,
          orderDaipingjiaTv, orderDaishouTv, pull, qm1, qm2, qm3, rl1, rv, serviceAllTv,
          serviceDaifuTv, serviceXiaofeiTv, serviceYixiaoTv, setIv, tvCoin, tvName, tvWallet,
          walletLl, yuyueLl);
    }
    // Reached only through a break, so id is the first missing one in the order above. For
    // example, if only coin_ll is absent, the five ids checked before it are found and id is
    // R.id.coin_ll when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so the message for the example above ends
    // in id/coin_ll. The exception type is NullPointerException rather than an inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
