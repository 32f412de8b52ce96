/*
 * Wires FRT_Abulk_detail to its layout by looking up each required child of the source view,
 * casting it to the field's type and storing it in the fragment. The collect and store-collect
 * text views both send taps to the fragment's OnClick with the tapped view, and the buy view sends
 * taps to OnBuy. The three clickable views are kept here so that unbind can detach their listeners
 * after clearing every view field in the fragment.
 */
package com.lc.dianshang.myb.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.wight.MyPullZoomView;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;

public class FRT_Abulk_detail_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null on unbind, which is how a second unbind call is
   * detected.
   */
  private FRT_Abulk_detail target;

  private View collTvView;

  private View collStoreTvView;

  /**
   * Kept only so unbind can remove its listener, because the buy view has no matching field in the
   * fragment.
   */
  private View buyTvView;

  /**
   * Utils.findRequiredViewAsType throws if an id is missing from the source view or has the wrong
   * type, and puts the quoted description in the message, so a layout change fails here at bind
   * time.
   */
  public FRT_Abulk_detail_ViewBinding(final FRT_Abulk_detail target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.pullZoom = Utils.findRequiredViewAsType(source, R.id.pull_zoom, "field 'pullZoom'", MyPullZoomView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // One lookup serves both the field and the click method, so the same view object is cast,
    // stored and given the listener.
    view = Utils.findRequiredView(source, R.id.bt_shoucang, "field 'collTv' and method 'OnClick'");
    target.collTv = Utils.castView(view, R.id.bt_shoucang, "field 'collTv'", TextView.class);
    collTvView = view;
    // DebouncingOnClickListener lets rapid repeat taps through only once, so OnClick is not run
    // twice for a double tap.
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
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'descTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    target.oldTv = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'oldTv'", TextView.class);
    target.saleNumTv = Utils.findRequiredViewAsType(source, R.id.sale_num_tv, "field 'saleNumTv'", TextView.class);
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'headerIv'", QMUIRadiusImageView.class);
    target.sTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'sTitleTv'", TextView.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addrTv'", TextView.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'telTv'", TextView.class);
    target.qqIv = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'qqIv'", QMUIButton.class);
    target.inTv = Utils.findRequiredViewAsType(source, R.id.in_store_tv, "field 'inTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    // The buy view is only looked up for its click handler; OnBuy takes no view argument.
    view = Utils.findRequiredView(source, R.id.buy_tv, "method 'OnBuy'");
    buyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBuy();
      }
    });
  }

  @Override
  public void unbind() {
    FRT_Abulk_detail target = this.target;
    // Unbind may run only once per binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.pullZoom = null;
    target.banner = null;
    target.rv = null;
    target.collTv = null;
    target.collStoreTv = null;
    target.titleTv = null;
    target.descTv = null;
    target.priceTv = null;
    target.oldTv = null;
    target.saleNumTv = null;
    target.headerIv = null;
    target.sTitleTv = null;
    target.addrTv = null;
    target.telTv = null;
    target.qqIv = null;
    target.inTv = null;
    target.webView = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer hold on to it.
    collTvView.setOnClickListener(null);
    collTvView = null;
    collStoreTvView.setOnClickListener(null);
    collStoreTvView = null;
    buyTvView.setOnClickListener(null);
    buyTvView = null;
  }
}
