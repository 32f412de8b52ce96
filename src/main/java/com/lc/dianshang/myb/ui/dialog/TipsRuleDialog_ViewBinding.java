/*
 * Connects a TipsRuleDialog to its WebView and routes taps on the go view to onGo. The go view is
 * not stored on the dialog; it is kept here only so unbind can remove its listener.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;

public class TipsRuleDialog_ViewBinding implements Unbinder {
  private TipsRuleDialog target;

  private View goTvView;

  public TipsRuleDialog_ViewBinding(TipsRuleDialog target) {
    // When no source is given, views are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TipsRuleDialog_ViewBinding(final TipsRuleDialog target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.webview, "field 'web'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.go_tv, "method 'onGo'");
    goTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGo();
      }
    });
  }

  @Override
  public void unbind() {
    TipsRuleDialog target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;

    goTvView.setOnClickListener(null);
    goTvView = null;
  }
}
