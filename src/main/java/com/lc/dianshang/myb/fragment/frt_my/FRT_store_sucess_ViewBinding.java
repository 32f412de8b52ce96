/*
 * Binds the top bar of FRT_store_sucess by id, throwing if the layout lacks it; unbind clears that
 * field, and any call after the first throws IllegalStateException.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_store_sucess_ViewBinding implements Unbinder {
  private FRT_store_sucess target;

  public FRT_store_sucess_ViewBinding(FRT_store_sucess target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    FRT_store_sucess target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
  }
}
