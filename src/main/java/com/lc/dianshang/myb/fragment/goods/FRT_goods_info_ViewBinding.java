/*
 * Butter Knife binding for the info page; it looks up the scroll container, banner and web view by
 * id and nulls them on unbind.
 */
package com.lc.dianshang.myb.fragment.goods;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.lzy.widget.PullZoomView;
import com.youth.banner.Banner;

public class FRT_goods_info_ViewBinding implements Unbinder {
  private FRT_goods_info target;

  public FRT_goods_info_ViewBinding(FRT_goods_info target, View source) {
    this.target = target;

    // Each lookup throws at once if its view is missing or has the wrong type.
    target.pullZoom = Utils.findRequiredViewAsType(source, R.id.pull_zoom, "field 'pullZoom'", PullZoomView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    FRT_goods_info target = this.target;
    // Clearing target means a repeated unbind throws instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullZoom = null;
    target.banner = null;
    target.webView = null;
  }
}
