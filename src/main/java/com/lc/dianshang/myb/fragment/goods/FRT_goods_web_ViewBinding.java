/*
 * Binds FRT_goods_web's single ProgressWebView field from id web_view. The lookup throws if that
 * id is missing or holds another view type, and unbind nulls the field once and throws on a second
 * call.
 */
package com.lc.dianshang.myb.fragment.goods;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.cvlib.web.ProgressWebView;
import com.lc.dianshang.myb.R;

/**
 * ButterKnife bindings for FRT_goods_web: its @BindView fields and @OnClick methods.
 */
public class FRT_goods_web_ViewBinding implements Unbinder {
  private FRT_goods_web target;

  @UiThread
  public FRT_goods_web_ViewBinding(final FRT_goods_web target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FRT_goods_web target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
