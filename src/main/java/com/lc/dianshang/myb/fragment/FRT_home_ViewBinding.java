/*
 * Binds the home fragment's top bar, refresh layout and list from the given root view. Unbind sets
 * all three fields back to null and throws if it is called a second time.
 */
package com.lc.dianshang.myb.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FRT_home_ViewBinding implements Unbinder {
  private FRT_home target;

  public FRT_home_ViewBinding(FRT_home target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    // The view is looked up under R.id.refreshLayout and cast to the RefreshLayout interface
    // rather than to a concrete layout class.
    target.pull = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'pull'", RefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FRT_home target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.pull = null;
    target.rv = null;
  }
}
