/*
 * Binds the store-home layout: each view is looked up in source by id and written to a field of
 * Frt_Business_Home. Thirteen views also get a click listener that forwards to the target's one
 * onClick(View), so that method has to tell the clicks apart by view id. A lookup throws if an id
 * is missing or the view has an unexpected type. unbind reverses this once: it nulls all fields,
 * then clears the listener on each kept view, and a second call throws.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

/**
 * ButterKnife bindings for Frt_Business_Home: its @BindView fields and @OnClick methods.
 */
public class Frt_Business_Home_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null value is how a repeated unbind is detected.
   */
  private Frt_Business_Home target;

  /**
   * view0 to view12 hold the views that received click listeners, in binding order, so unbind can
   * remove the listeners; four of them (ll_num_1, ll_num_2, iv_yuyue and tv_yuyue) have no field
   * on the target and are reachable only here.
   */
  private View view0;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  private View view10;

  private View view11;

  private View view12;

  /**
   * Must run on the UI thread with a source view that contains all these ids; the first missing id
   * stops binding with an exception, and the fields assigned before it stay set.
   */
  @UiThread
  public Frt_Business_Home_ViewBinding(final Frt_Business_Home target, View source) {
    this.target = target;

    // Reused for every clickable view: the view is looked up once, cast into its field, stored in
    // the next viewN slot, then given its listener.
    View view;
    // The field named ivBack is bound as a MaterialButton, and this binding sets no click listener
    // on it.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", MaterialButton.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageFilterView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageFilterView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    // lineTop, lineCenter and lineBottom are typed as plain View, so any view class at these ids
    // passes the cast.
    target.lineTop = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'lineTop'", View.class);
    target.clData = Utils.findRequiredViewAsType(source, R.id.cl_data, "field 'clData'", QMUIConstraintLayout.class);
    // For a view that is both a field and a click target, findRequiredView checks that it exists
    // and castView then checks its type; the description string is what an error message would
    // name.
    view = Utils.findRequiredView(source, R.id.ll_product, "field 'llProduct' and method 'onClick'");
    target.llProduct = Utils.castView(view, R.id.ll_product, "field 'llProduct'", LinearLayoutCompat.class);
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_money, "field 'llMoney' and method 'onClick'");
    target.llMoney = Utils.castView(view, R.id.ll_money, "field 'llMoney'", LinearLayoutCompat.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    // llOrder is a ConstraintLayout, while the other ll_ containers here are LinearLayoutCompat;
    // if the view class at ll_order changes, this type must change with it.
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onClick'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", ConstraintLayout.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Ids and field names use a different word order here (tv_num_nopay goes to tvNopayNum); the
    // pairing follows the ids, not the names.
    target.tvNopayNum = Utils.findRequiredViewAsType(source, R.id.tv_num_nopay, "field 'tvNopayNum'", TextView.class);
    target.tvNopayNumT = Utils.findRequiredViewAsType(source, R.id.tv_num_nopay_t, "field 'tvNopayNumT'", TextView.class);
    target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_num_pay, "field 'tvPayNum'", TextView.class);
    target.tvPayNumT = Utils.findRequiredViewAsType(source, R.id.tv_num_pay_t, "field 'tvPayNumT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_order_num, "field 'btOrderNum' and method 'onClick'");
    target.btOrderNum = Utils.castView(view, R.id.bt_order_num, "field 'btOrderNum'", MaterialButton.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
    // btCopy is bound without a listener, so this class does not send its clicks to onClick.
    target.btCopy = Utils.findRequiredViewAsType(source, R.id.bt_copy, "field 'btCopy'", QMUIButton.class);
    target.tvDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_data_title, "field 'tvDataTitle'", TextView.class);
    target.tvBuyer = Utils.findRequiredViewAsType(source, R.id.tv_buyer, "field 'tvBuyer'", TextView.class);
    target.tvBuyerNum = Utils.findRequiredViewAsType(source, R.id.tv_buyer_num, "field 'tvBuyerNum'", TextView.class);
    target.tvMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'tvMoneyNum'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tvRefundNum'", TextView.class);
    target.lineCenter = Utils.findRequiredViewAsType(source, R.id.line_center, "field 'lineCenter'", View.class);
    target.lineBottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'lineBottom'", View.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvToolTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'tvToolTitle'", TextView.class);
    // tvUpload/ivUpload and tvCreate/ivCreate are separate click targets, and each forwards its
    // own view to onClick.
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onClick'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onClick'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload, "field 'ivUpload' and method 'onClick'");
    target.ivUpload = Utils.castView(view, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivVideo, like tvVideo, is bound only as a field, with no click listener.
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_create, "field 'ivCreate' and method 'onClick'");
    target.ivCreate = Utils.castView(view, R.id.iv_create, "field 'ivCreate'", ImageView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onClick'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayoutCompat.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener-only binding: no field receives this view, so the fragment sees it only as the
    // argument of onClick.
    view = Utils.findRequiredView(source, R.id.ll_num_1, "method 'onClick'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_num_2, "method 'onClick'");
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yuyue, "method 'onClick'");
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last of the thirteen listeners, kept in view12; unbind clears view0 through view12 in the
    // same order.
    view = Utils.findRequiredView(source, R.id.tv_yuyue, "method 'onClick'");
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After this returns, every bound field of the target is null, so later use of them throws
   * NullPointerException; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    Frt_Business_Home target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a failure in the steps below still leaves this binding
    // marked as used.
    this.target = null;

    // Fields are nulled in the same order they were bound.
    target.ivBack = null;
    target.ivBg = null;
    target.ivAvatar = null;
    target.tvStoreName = null;
    target.lineTop = null;
    target.clData = null;
    target.llProduct = null;
    target.tvMoney = null;
    target.llMoney = null;
    target.tvOrder = null;
    target.llOrder = null;
    target.tvNopayNum = null;
    target.tvNopayNumT = null;
    target.tvPayNum = null;
    target.tvPayNumT = null;
    target.btOrderNum = null;
    target.tvUrl = null;
    target.btCopy = null;
    target.tvDataTitle = null;
    target.tvBuyer = null;
    target.tvBuyerNum = null;
    target.tvMoneyNum = null;
    target.tvRefund = null;
    target.tvRefundNum = null;
    target.lineCenter = null;
    target.lineBottom = null;
    target.tvOrderNum = null;
    target.tvToolTitle = null;
    target.tvUpload = null;
    target.tvVideo = null;
    target.tvCreate = null;
    target.ivUpload = null;
    target.ivVideo = null;
    target.ivCreate = null;
    target.llCoupon = null;
    // Removing each listener takes the anonymous DebouncingOnClickListener, which holds the
    // target, off the view.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
  }
}
