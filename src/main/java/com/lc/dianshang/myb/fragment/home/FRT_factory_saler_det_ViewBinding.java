/*
 * Binds FRT_factory_saler_det's views for ButterKnife. The constructor finds topbar and
 * factory_webview in the inflated view and assigns them to the fragment's fields. A view that is
 * missing or of the wrong type fails at that point. unbind clears both fields.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_factory_saler_det_ViewBinding implements Unbinder {
  private FRT_factory_saler_det target;

  public FRT_factory_saler_det_ViewBinding(FRT_factory_saler_det target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.factory_webview, "field 'web'", WebView.class);
  }

  @Override
  public void unbind() {
    FRT_factory_saler_det target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.web = null;
  }
}
