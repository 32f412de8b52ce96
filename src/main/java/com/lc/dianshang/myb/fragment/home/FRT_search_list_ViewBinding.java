/*
 * Binds the twelve view fields of FRT_search_list from the inflated layout and nulls the same
 * twelve on unbind. The layout holds two FilterBars: bar, bound from filterbar, with tab0 to tab3,
 * and p_bar, bound from filterbar_product, with p_tab1 to p_tab3. It also holds a list and its
 * refresh layout.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.wight.FilterBar;
import com.lc.dianshang.myb.wight.FilterTab;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_search_list_ViewBinding implements Unbinder {
  private FRT_search_list target;

  @UiThread
  public FRT_search_list_ViewBinding(FRT_search_list target, View source) {
    this.target = target;

    // Every lookup throws if an id is missing or holds a view of another type.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.filterbar, "field 'bar'", FilterBar.class);
    target.tab0 = Utils.findRequiredViewAsType(source, R.id.tab0, "field 'tab0'", FilterTab.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", FilterTab.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", FilterTab.class);
    target.tab3 = Utils.findRequiredViewAsType(source, R.id.tab3, "field 'tab3'", FilterTab.class);
    // The second bar's tabs start at p_tab1; there is no p_tab0.
    target.p_bar = Utils.findRequiredViewAsType(source, R.id.filterbar_product, "field 'p_bar'", FilterBar.class);
    target.p_tab1 = Utils.findRequiredViewAsType(source, R.id.p_tab1, "field 'p_tab1'", FilterTab.class);
    target.p_tab2 = Utils.findRequiredViewAsType(source, R.id.p_tab2, "field 'p_tab2'", FilterTab.class);
    target.p_tab3 = Utils.findRequiredViewAsType(source, R.id.p_tab3, "field 'p_tab3'", FilterTab.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FRT_search_list target = this.target;
    // Clearing target before the fields makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.bar = null;
    target.tab0 = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.p_bar = null;
    target.p_tab1 = null;
    target.p_tab2 = null;
    target.p_tab3 = null;
    target.rv = null;
    target.pull = null;
  }
}
