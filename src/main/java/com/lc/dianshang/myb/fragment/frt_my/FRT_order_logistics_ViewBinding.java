/*
 * Looks up the logistics screen's top bar, refresh layout and list in the inflated view and stores
 * them in the fragment's fields; unbind clears them again and throws if it is called a second
 * time.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_order_logistics_ViewBinding implements Unbinder {
  private FRT_order_logistics target;

  public FRT_order_logistics_ViewBinding(FRT_order_logistics target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FRT_order_logistics target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.topBarLayout = null;
    target.pull = null;
    target.rv = null;
  }
}
