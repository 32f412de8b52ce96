/*
 * Finds the web fragment's WebView, top bar and logout text in the inflated layout and stores them
 * in its fields, failing if any id is absent. unbind nulls them again and throws if called a
 * second time.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_webview_ViewBinding implements Unbinder {
  private FRT_webview target;

  @UiThread
  public FRT_webview_ViewBinding(FRT_webview target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.logoutTv = Utils.findRequiredViewAsType(source, R.id.logout_tv, "field 'logoutTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FRT_webview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeat unbind hits the check above.
    this.target = null;

    target.web = null;
    target.topbar = null;
    target.logoutTv = null;
  }
}
