/*
 * Connects FRT_more_service to its layout by assigning the top bar, refresh layout and list from
 * the inflated view, and clears them again on unbind. The constructor must run on the UI thread,
 * and unbind may be called only once.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_more_service_ViewBinding implements Unbinder {
  private FRT_more_service target;

  @UiThread
  public FRT_more_service_ViewBinding(FRT_more_service target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or holds a view of another type.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FRT_more_service target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.pull = null;
    target.rv = null;
  }
}
