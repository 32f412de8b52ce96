/*
 * Binds the top bar field of FRT_store_apply and forwards taps on the apply text through a
 * debouncing listener to its OnClick; unbind clears both and throws if called twice.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_store_apply_ViewBinding implements Unbinder {
  private FRT_store_apply target;

  /**
   * Kept only so unbind can remove the listener set on the apply text.
   */
  private View view7f090828;

  public FRT_store_apply_ViewBinding(final FRT_store_apply target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.state_apply_tv, "method 'OnClick'");
    view7f090828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FRT_store_apply target = this.target;
    // target is nulled on the first call, so a repeated unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;

    view7f090828.setOnClickListener(null);
    view7f090828 = null;
  }
}
