/*
 * Binds the views of the fragment_frt__business__home layout to typed, non-null fields, so callers
 * can reach each widget without doing their own lookups. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind looks up every required ID under the root
 * in a fixed order, and only when all are found does it call the private constructor to store
 * them. A missing ID makes bind throw a NullPointerException that names the first absent resource.
 * Once the binding is built its fields never change, and getRoot hands back the root as a
 * QMUIWindowInsetLayout2.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class FragmentFrtBusinessHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * QMUIWindowInsetLayout2, so callers get the concrete root type without casting.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  /**
   * Each public view field is final and NonNull because bind only constructs the object after
   * every lookup has returned a view; a binding that exists never holds a null field.
   */
  @NonNull
  public final QMUIButton btCopy;

  @NonNull
  public final MaterialButton btOrderNum;

  @NonNull
  public final QMUIConstraintLayout clData;

  @NonNull
  public final ImageFilterView ivAvatar;

  /**
   * Field types follow the layout, not the name prefix: ivBack is a MaterialButton, and ivAvatar
   * and ivBg are ImageFilterView rather than plain ImageView.
   */
  @NonNull
  public final MaterialButton ivBack;

  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivMenuOrder;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivYuyue;

  /**
   * The line fields are plain View, so any View subclass under those IDs is accepted; the narrower
   * typed fields fail with a ClassCastException in bind if the layout holds a different class.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineCenter;

  @NonNull
  public final View lineNumB;

  @NonNull
  public final View lineNumC;

  @NonNull
  public final View lineTop;

  @NonNull
  public final QMUIConstraintLayout llBackEnd;

  @NonNull
  public final LinearLayoutCompat llCoupon;

  @NonNull
  public final LinearLayoutCompat llMoney;

  /**
   * llNum is a LinearLayout while llNum1 and llNum2 are QMUIRelativeLayout; when the layout XML
   * changes a widget's class, the field, constructor parameter and local in bind must change with
   * it.
   */
  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final QMUIRelativeLayout llNum1;

  @NonNull
  public final QMUIRelativeLayout llNum2;

  @NonNull
  public final ConstraintLayout llOrder;

  @NonNull
  public final LinearLayoutCompat llProduct;

  @NonNull
  public final QMUIConstraintLayout toolsList;

  /**
   * The TextView fields are declared, constructed and looked up in the same order as here, which
   * keeps the long positional constructor call readable against this list.
   */
  @NonNull
  public final TextView tvBuyer;

  @NonNull
  public final TextView tvBuyerNum;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvMenuOrder;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvNumNopay;

  @NonNull
  public final TextView tvNumNopayT;

  @NonNull
  public final TextView tvNumPay;

  @NonNull
  public final TextView tvNumPayT;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundNum;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitleNum;

  @NonNull
  public final TextView tvToolTitle;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvUrlTitle;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvYuyue;

  /**
   * Private, so bind is the only way to get an instance; it stores the references as given and
   * checks nothing itself. Many parameters share a type, so a view added out of order among the
   * parameters, assignments and the call in bind could silently swap two TextViews without any
   * compile error.
   */
  private FragmentFrtBusinessHomeBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull QMUIButton btCopy, @NonNull MaterialButton btOrderNum,
      @NonNull QMUIConstraintLayout clData, @NonNull ImageFilterView ivAvatar,
      @NonNull MaterialButton ivBack, @NonNull ImageFilterView ivBg, @NonNull ImageView ivCreate,
      @NonNull ImageView ivMenuOrder, @NonNull ImageView ivUpload, @NonNull ImageView ivVideo,
      @NonNull ImageView ivYuyue, @NonNull View lineBottom, @NonNull View lineCenter,
      @NonNull View lineNumB, @NonNull View lineNumC, @NonNull View lineTop,
      @NonNull QMUIConstraintLayout llBackEnd, @NonNull LinearLayoutCompat llCoupon,
      @NonNull LinearLayoutCompat llMoney, @NonNull LinearLayout llNum,
      @NonNull QMUIRelativeLayout llNum1, @NonNull QMUIRelativeLayout llNum2,
      @NonNull ConstraintLayout llOrder, @NonNull LinearLayoutCompat llProduct,
      @NonNull QMUIConstraintLayout toolsList, @NonNull TextView tvBuyer,
      @NonNull TextView tvBuyerNum, @NonNull TextView tvCreate, @NonNull TextView tvDataTitle,
      @NonNull TextView tvMenuOrder, @NonNull TextView tvMoney, @NonNull TextView tvMoneyNum,
      @NonNull TextView tvNumNopay, @NonNull TextView tvNumNopayT, @NonNull TextView tvNumPay,
      @NonNull TextView tvNumPayT, @NonNull TextView tvOrder, @NonNull TextView tvOrderNum,
      @NonNull TextView tvRefund, @NonNull TextView tvRefundNum, @NonNull TextView tvStoreName,
      @NonNull TextView tvTitleNum, @NonNull TextView tvToolTitle, @NonNull TextView tvUpload,
      @NonNull TextView tvUrl, @NonNull TextView tvUrlTitle, @NonNull TextView tvVideo,
      @NonNull TextView tvYuyue) {
    this.rootView = rootView;
    this.btCopy = btCopy;
    this.btOrderNum = btOrderNum;
    this.clData = clData;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCreate = ivCreate;
    this.ivMenuOrder = ivMenuOrder;
    this.ivUpload = ivUpload;
    this.ivVideo = ivVideo;
    this.ivYuyue = ivYuyue;
    this.lineBottom = lineBottom;
    this.lineCenter = lineCenter;
    this.lineNumB = lineNumB;
    this.lineNumC = lineNumC;
    this.lineTop = lineTop;
    this.llBackEnd = llBackEnd;
    this.llCoupon = llCoupon;
    this.llMoney = llMoney;
    this.llNum = llNum;
    this.llNum1 = llNum1;
    this.llNum2 = llNum2;
    this.llOrder = llOrder;
    this.llProduct = llProduct;
    this.toolsList = toolsList;
    this.tvBuyer = tvBuyer;
    this.tvBuyerNum = tvBuyerNum;
    this.tvCreate = tvCreate;
    this.tvDataTitle = tvDataTitle;
    this.tvMenuOrder = tvMenuOrder;
    this.tvMoney = tvMoney;
    this.tvMoneyNum = tvMoneyNum;
    this.tvNumNopay = tvNumNopay;
    this.tvNumNopayT = tvNumNopayT;
    this.tvNumPay = tvNumPay;
    this.tvNumPayT = tvNumPayT;
    this.tvOrder = tvOrder;
    this.tvOrderNum = tvOrderNum;
    this.tvRefund = tvRefund;
    this.tvRefundNum = tvRefundNum;
    this.tvStoreName = tvStoreName;
    this.tvTitleNum = tvTitleNum;
    this.tvToolTitle = tvToolTitle;
    this.tvUpload = tvUpload;
    this.tvUrl = tvUrl;
    this.tvUrlTitle = tvUrlTitle;
    this.tvVideo = tvVideo;
    this.tvYuyue = tvYuyue;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrtBusinessHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrtBusinessHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can turn the root's layout_ attributes into
    // LayoutParams; attachToRoot stays false so the result is the layout's root itself, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_frt__business__home, parent, false);
    // attachToParent true needs a non-null parent; the root is added before bind runs, so a
    // missing ID throws after the view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrtBusinessHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failing ID; for example,
    // with bt_copy present and bt_order_num absent, the second step breaks with id equal to
    // R.id.bt_order_num.
    missingId: {
      id = R.id.bt_copy;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // generic result is cast to the local's type, so a view of the wrong class under this ID
      // throws ClassCastException here rather than breaking.
      QMUIButton btCopy = ViewBindings.findChildViewById(rootView, id);
      if (btCopy == null) {
        break missingId;
      }

      id = R.id.bt_order_num;
      MaterialButton btOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (btOrderNum == null) {
        break missingId;
      }

      id = R.id.cl_data;
      QMUIConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      MaterialButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageFilterView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_create;
      ImageView ivCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.iv_menu_order;
      ImageView ivMenuOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuOrder == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_yuyue;
      ImageView ivYuyue = ViewBindings.findChildViewById(rootView, id);
      if (ivYuyue == null) {
        break missingId;
      }

      // These locals are plain View, so for the line IDs only absence, not class, can end bind.
      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_center;
      View lineCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.line_num_b;
      View lineNumB = ViewBindings.findChildViewById(rootView, id);
      if (lineNumB == null) {
        break missingId;
      }

      id = R.id.line_num_c;
      View lineNumC = ViewBindings.findChildViewById(rootView, id);
      if (lineNumC == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ll_back_end;
      QMUIConstraintLayout llBackEnd = ViewBindings.findChildViewById(rootView, id);
      if (llBackEnd == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayoutCompat llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayoutCompat llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_num_1;
      QMUIRelativeLayout llNum1 = ViewBindings.findChildViewById(rootView, id);
      if (llNum1 == null) {
        break missingId;
      }

      id = R.id.ll_num_2;
      QMUIRelativeLayout llNum2 = ViewBindings.findChildViewById(rootView, id);
      if (llNum2 == null) {
        break missingId;
      }

      id = R.id.ll_order;
      ConstraintLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayoutCompat llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.tools_list;
      QMUIConstraintLayout toolsList = ViewBindings.findChildViewById(rootView, id);
      if (toolsList == null) {
        break missingId;
      }

      // When several IDs are missing, only the first in this sequence is reported, so a message
      // naming a TextView ID means every view before it was found.
      id = R.id.tv_buyer;
      TextView tvBuyer = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyer == null) {
        break missingId;
      }

      id = R.id.tv_buyer_num;
      TextView tvBuyerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerNum == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_data_title;
      TextView tvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_menu_order;
      TextView tvMenuOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuOrder == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_num;
      TextView tvMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      id = R.id.tv_num_nopay;
      TextView tvNumNopay = ViewBindings.findChildViewById(rootView, id);
      if (tvNumNopay == null) {
        break missingId;
      }

      id = R.id.tv_num_nopay_t;
      TextView tvNumNopayT = ViewBindings.findChildViewById(rootView, id);
      if (tvNumNopayT == null) {
        break missingId;
      }

      id = R.id.tv_num_pay;
      TextView tvNumPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPay == null) {
        break missingId;
      }

      id = R.id.tv_num_pay_t;
      TextView tvNumPayT = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPayT == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_num;
      TextView tvRefundNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNum == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_title_num;
      TextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNum == null) {
        break missingId;
      }

      id = R.id.tv_tool_title;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tv_url_title;
      TextView tvUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_yuyue;
      TextView tvYuyue = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyue == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast of rootView comes last, so a root of
      // the wrong class is only detected once all child IDs are present.
      return new FragmentFrtBusinessHomeBinding((QMUIWindowInsetLayout2) rootView, btCopy,
          btOrderNum, clData, ivAvatar, ivBack, ivBg, ivCreate, ivMenuOrder, ivUpload, ivVideo,
          ivYuyue, lineBottom, lineCenter, lineNumB, lineNumC, lineTop, llBackEnd, llCoupon,
          llMoney, llNum, llNum1, llNum2, llOrder, llProduct, toolsList, tvBuyer, tvBuyerNum,
          tvCreate, tvDataTitle, tvMenuOrder, tvMoney, tvMoneyNum, tvNumNopay, tvNumNopayT, tvNumPay,
          tvNumPayT, tvOrder, tvOrderNum, tvRefund, tvRefundNum, tvStoreName, tvTitleNum,
          tvToolTitle, tvUpload, tvUrl, tvUrlTitle, tvVideo, tvYuyue);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message shows
    // the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind and both inflate
    // overloads, so callers never receive a half-bound object for a mismatched layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
