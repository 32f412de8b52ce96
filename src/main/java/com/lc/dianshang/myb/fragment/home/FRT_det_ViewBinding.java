/*
 * Binds a detail screen's views to the fields of an FRT_det instance and sends their clicks to
 * that instance's OnClick method. The constructor looks up each view by id in the source view and
 * writes it into a target field, casting where the field has a narrower type. For the eleven
 * clickable views it also installs a listener and keeps the view in a private field. unbind()
 * reverses both steps: it clears the target's fields and detaches every listener. It must run only
 * once, after the constructor.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.youth.banner.Banner;

/**
 * Owns the link between one target and its views from construction until unbind(); the eleven
 * private View fields exist only so unbind() can remove the listeners it installed.
 */
public class FRT_det_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind(); null afterwards marks the bindings as cleared.
   */
  private FRT_det target;

  private View specTvView;

  private View collTvView;

  private View collStoreTvView;

  private View btnLlView;

  private View ivBackView;

  /**
   * The views kept from here to the end of the field list have no field on the target; the
   * bindings reach them only through these references.
   */
  private View tv1View;

  private View inStoreTvView;

  private View ivXingxingView;

  private View shareButtonView;

  private View addTv1View;

  private View buyTv1View;

  /**
   * Every lookup is mandatory, so source must hold all of these ids or construction stops with an
   * exception. Assignment order matters only in that each clickable view is fetched, assigned and
   * given its listener before the next lookup reuses the local variable view.
   */
  public FRT_det_ViewBinding(FRT_det target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field from the description string, when the id is
    // missing from source or the view is not a TabLayout; the same holds for each later
    // findRequiredViewAsType call.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", QMUIWebView.class);
    target.plRv = Utils.findRequiredViewAsType(source, R.id.pl_rv, "field 'plRv'", RecyclerView.class);
    target.detSl = Utils.findRequiredViewAsType(source, R.id.det_sl, "field 'detSl'", NestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.storeRl = Utils.findRequiredViewAsType(source, R.id.store_rl, "field 'storeRl'", RelativeLayout.class);
    target.ptitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'ptitleTv'", TextView.class);
    target.ppriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'ppriceTv'", TextView.class);
    target.originTv = Utils.findRequiredViewAsType(source, R.id.tv_price_origin, "field 'originTv'", TextView.class);
    target.expressTv = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'expressTv'", TextView.class);
    target.sendAddrTv = Utils.findRequiredViewAsType(source, R.id.tv_send_addr, "field 'sendAddrTv'", TextView.class);
    target.saleNumTv = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'saleNumTv'", TextView.class);
    target.sTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'sTitleTv'", TextView.class);
    target.sAddrTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'sAddrTv'", TextView.class);
    target.sTelTv = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'sTelTv'", TextView.class);
    target.ivQQ = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQQ'", QMUIButton.class);
    target.shopLogoIv = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'shopLogoIv'", QMUIRadiusImageView.class);
    // Clickable views that also back a target field take two steps: a plain lookup so the same
    // View can get a listener, then castView to check and narrow its type for the field.
    view = Utils.findRequiredView(source, R.id.spec_tv, "field 'specTv' and method 'OnClick'");
    target.specTv = Utils.castView(view, R.id.spec_tv, "field 'specTv'", TextView.class);
    specTvView = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so one fast
    // double tap runs OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one OnClick method on the target serves all eleven
        // clickable views and must tell them apart itself.
        target.OnClick(p0);
      }
    });
    target.limitRl = Utils.findRequiredViewAsType(source, R.id.limit_rl, "field 'limitRl'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", QMUIProgressBar.class);
    // The field titleTv is bound to R.id.tv_1, which is a different id from R.id.tv1 that gets
    // only a click listener further down.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'titleTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.endTv = Utils.findRequiredViewAsType(source, R.id.end_tv, "field 'endTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_shoucang, "field 'collTv' and method 'OnClick'");
    target.collTv = Utils.castView(view, R.id.bt_shoucang, "field 'collTv'", TextView.class);
    collTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coll_store_tv, "field 'collStoreTv' and method 'OnClick'");
    target.collStoreTv = Utils.castView(view, R.id.coll_store_tv, "field 'collStoreTv'", TextView.class);
    collStoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // buyTv is bound without a listener; the clickable buy button is the separate R.id.buy_tv_1.
    target.buyTv = Utils.findRequiredViewAsType(source, R.id.buy_tv, "field 'buyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ll, "field 'btnLl' and method 'OnClick'");
    target.btnLl = Utils.castView(view, R.id.btn_ll, "field 'btnLl'", LinearLayout.class);
    btnLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'OnClick'");
    // iv_back is assigned without castView, so the target field gets the plain View.
    target.iv_back = view;
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.xiajiaTv = Utils.findRequiredViewAsType(source, R.id.xiajia_tv, "field 'xiajiaTv'", TextView.class);
    // Despite its name, limitEndTv is bound to R.id.limit_end_ll and checked as a LinearLayout, so
    // a TextView in the layout under this id would throw.
    target.limitEndTv = Utils.findRequiredViewAsType(source, R.id.limit_end_ll, "field 'limitEndTv'", LinearLayout.class);
    target.limitGoingTv = Utils.findRequiredViewAsType(source, R.id.limit_going_tv, "field 'limitGoingTv'", TextView.class);
    // From here on the lookups exist only for their listeners; no target field is written, and the
    // description string names only the method.
    view = Utils.findRequiredView(source, R.id.tv1, "method 'OnClick'");
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.in_store_tv, "method 'OnClick'");
    inStoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xingxing, "method 'OnClick'");
    ivXingxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button, "method 'OnClick'");
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tv_1, "method 'OnClick'");
    addTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_tv_1, "method 'OnClick'");
    buyTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears every field the constructor set and removes every listener, so the target no longer
   * holds views and the views no longer call into the target. Calling it a second time throws.
   */
  @Override
  public void unbind() {
    FRT_det target = this.target;
    // A second call finds this.target already null and fails here, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the loops so that the guard above holds for any later call.
    this.target = null;

    // Nulling these lets the target outlive its view hierarchy without keeping the views
    // reachable.
    target.tabLayout = null;
    target.topBarLayout = null;
    target.webView = null;
    target.plRv = null;
    target.detSl = null;
    target.banner = null;
    target.storeRl = null;
    target.ptitleTv = null;
    target.ppriceTv = null;
    target.originTv = null;
    target.expressTv = null;
    target.sendAddrTv = null;
    target.saleNumTv = null;
    target.sTitleTv = null;
    target.sAddrTv = null;
    target.sTelTv = null;
    target.ivQQ = null;
    target.shopLogoIv = null;
    target.specTv = null;
    target.limitRl = null;
    target.progressBar = null;
    target.titleTv = null;
    target.numTv = null;
    target.timeTv = null;
    target.endTv = null;
    target.collTv = null;
    target.collStoreTv = null;
    target.buyTv = null;
    target.btnLl = null;
    target.iv_back = null;
    target.xiajiaTv = null;
    target.limitEndTv = null;
    target.limitGoingTv = null;

    // Detaching the listener breaks the reference from the view back to the target through the
    // anonymous listener, which captured target.
    specTvView.setOnClickListener(null);
    specTvView = null;
    collTvView.setOnClickListener(null);
    collTvView = null;
    collStoreTvView.setOnClickListener(null);
    collStoreTvView = null;
    btnLlView.setOnClickListener(null);
    btnLlView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    inStoreTvView.setOnClickListener(null);
    inStoreTvView = null;
    ivXingxingView.setOnClickListener(null);
    ivXingxingView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    addTv1View.setOnClickListener(null);
    addTv1View = null;
    buyTv1View.setOnClickListener(null);
    buyTv1View = null;
  }
}
