/*
 * Binds GetRedbagDialog's three view fields and routes grab-button taps to its OnClick through a
 * debouncing listener. unbind clears those fields and the listener, and may be called only once.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;

public class GetRedbagDialog_ViewBinding implements Unbinder {
  private GetRedbagDialog target;

  /**
   * Holds the clickable view so unbind can detach its listener.
   */
  private View view2131297440;

  public GetRedbagDialog_ViewBinding(GetRedbagDialog target) {
    // Without an explicit root, views are looked up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GetRedbagDialog_ViewBinding(final GetRedbagDialog target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing from the layout, and the message names
    // the field.
    target.openRl = Utils.findRequiredViewAsType(source, R.id.open_red_rl, "field 'openRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.qiang_tv, "field 'qiangTv' and method 'OnClick'");
    target.qiangTv = Utils.castView(view, R.id.qiang_tv, "field 'qiangTv'", TextView.class);
    view2131297440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GetRedbagDialog target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openRl = null;
    target.qiangTv = null;
    target.moneyTv = null;

    view2131297440.setOnClickListener(null);
    view2131297440 = null;
  }
}
