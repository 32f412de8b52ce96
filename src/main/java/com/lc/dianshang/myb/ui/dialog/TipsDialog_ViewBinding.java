/*
 * Connects a TipsDialog to its views. It finds the three text views in a source view, stores them
 * in the dialog's fields, and routes taps on the cancel and go views to the dialog's handlers.
 * unbind undoes this once, clearing the fields and the click listeners.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;

public class TipsDialog_ViewBinding implements Unbinder {
  private TipsDialog target;

  private View cancelTvView;

  private View goTvView;

  public TipsDialog_ViewBinding(TipsDialog target) {
    // When no source is given, views are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TipsDialog_ViewBinding(final TipsDialog target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onCancel'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    // A debouncing listener is used, so a quick double tap reaches onCancel once rather than
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_tv, "field 'goTv' and method 'onGo'");
    target.goTv = Utils.castView(view, R.id.go_tv, "field 'goTv'", TextView.class);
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
    TipsDialog target = this.target;
    // A second unbind call fails here instead of silently succeeding, because target is set to
    // null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.cancelTv = null;
    target.goTv = null;

    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    goTvView.setOnClickListener(null);
    goTvView = null;
  }
}
