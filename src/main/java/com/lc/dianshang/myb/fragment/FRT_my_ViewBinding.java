/*
 * Connects FRT_my to its layout. The constructor looks up eleven views and stores them in the
 * fragment's fields. It puts a click listener on eighteen views, and every one of them calls the
 * fragment's single OnClick. Each clickable view is also kept in a field of its own, so that
 * unbind can remove its listener. The constructor runs once when the layout is bound, and unbind
 * runs once when it is released. Between the two, target stays non-null.
 */
package com.lc.dianshang.myb.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife bindings for FRT_my: its @BindView fields and @OnClick methods.
 */
public class FRT_my_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null to show that the bindings are
   * gone.
   */
  private FRT_my target;

  /**
   * This field and the other viewN fields keep the clicked views only so that unbind can detach
   * their listeners.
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

  private View view13;

  private View view14;

  private View view15;

  /**
   * Holds a view looked up by a raw numeric id rather than an R.id constant. This field and the
   * next are handled the same way as the viewN fields.
   */
  private View view2131297174;

  private View view2131297922;

  /**
   * Must run on the UI thread. If any lookup fails, it throws before all the fields and listeners
   * are set.
   */
  @UiThread
  public FRT_my_ViewBinding(final FRT_my target, View source) {
    this.target = target;

    // A temporary reused for each clickable view, so the lookup result can be both cast into a
    // field and given a listener.
    View view;
    // findRequiredViewAsType throws if the layout has no such id or the view is of another type.
    // The quoted description becomes part of the error message.
    target.backRl = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'backRl'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // setIv is both a field and a click target. It is looked up once, then cast for the field and
    // kept in view0 for the listener.
    view = Utils.findRequiredView(source, R.id.set_iv, "field 'setIv' and method 'OnClick'");
    target.setIv = Utils.castView(view, R.id.set_iv, "field 'setIv'", ImageView.class);
    view0 = view;
    // ButterKnife's DebouncingOnClickListener instances share one enabled flag. A second tap on
    // any of these views before the flag is re-posted is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same OnClick with the tapped view, so that method must tell the
        // views apart by p0's id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'OnClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", QMUIRadiusImageView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    target.coinTv = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'coinTv'", TextView.class);
    target.walletTv = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'walletTv'", TextView.class);
    target.qm1 = Utils.findRequiredViewAsType(source, R.id.qm_1, "field 'qm1'", QMUILinearLayout.class);
    target.qm2 = Utils.findRequiredViewAsType(source, R.id.qm_2, "field 'qm2'", QMUILinearLayout.class);
    target.qm3 = Utils.findRequiredViewAsType(source, R.id.qm_3, "field 'qm3'", QMUIRelativeLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    // This view is only a click target, with no field in FRT_my. It is still required, so a layout
    // without it fails binding.
    view = Utils.findRequiredView(source, R.id.order_all_tv, "method 'OnClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_daifu_tv, "method 'OnClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_daishou_tv, "method 'OnClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_daipingjia_tv, "method 'OnClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_all_tv, "method 'OnClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_daifu_tv, "method 'OnClick'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_xiaofei_tv, "method 'OnClick'");
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_yixiao_tv, "method 'OnClick'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_ll, "method 'OnClick'");
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_ll, "method 'OnClick'");
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coin_ll, "method 'OnClick'");
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart_ll, "method 'OnClick'");
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yuyue_ll, "method 'OnClick'");
    view14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addr_ll, "method 'OnClick'");
    view15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // A raw numeric id is looked up like the others and is required too. It must match an id in
    // the inflated layout.
    view = Utils.findRequiredView(source, 2131297174, "method 'OnClick'");
    view2131297174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297922, "method 'OnClick'");
    view2131297922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Nulls the fragment's fields, then detaches and drops each stored click view. Callers that
   * override it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    FRT_my target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the work, so a call that fails partway still counts as
    // unbound.
    this.target = null;

    target.backRl = null;
    target.rv = null;
    target.setIv = null;
    target.ivHead = null;
    target.pull = null;
    target.coinTv = null;
    target.walletTv = null;
    target.qm1 = null;
    target.qm2 = null;
    target.qm3 = null;
    target.nameTv = null;
    // Setting the listener to null removes the anonymous class that refers to target, so the view
    // no longer keeps the fragment alive.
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
    view13.setOnClickListener(null);
    view13 = null;
    view14.setOnClickListener(null);
    view14 = null;
    view15.setOnClickListener(null);
    view15 = null;
    view2131297174.setOnClickListener(null);
    view2131297174 = null;
    view2131297922.setOnClickListener(null);
    view2131297922 = null;
  }
}
