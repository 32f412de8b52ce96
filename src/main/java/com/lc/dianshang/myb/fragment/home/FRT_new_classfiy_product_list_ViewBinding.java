/*
 * Assigns the views of FRT_new_classfiy_product_list from its inflated layout and clears them on
 * unbind. The constructor fills ten fields in one pass: a top bar, a FilterBar with three
 * FilterTabs, a list with its refresh layout, two more RecyclerViews and a TextView. unbind nulls
 * the same ten fields and sets target to null first, so a repeated call is rejected.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;
import android.widget.TextView;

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

public class FRT_new_classfiy_product_list_ViewBinding implements Unbinder {
  private FRT_new_classfiy_product_list target;

  @UiThread
  public FRT_new_classfiy_product_list_ViewBinding(FRT_new_classfiy_product_list target,
      View source) {
    this.target = target;

    // Every lookup throws if the layout lacks the id or holds a view of another type, so the
    // layout must contain all ten views.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    // p_bar is bound from filterbar_product, an id that does not match its field name.
    target.p_bar = Utils.findRequiredViewAsType(source, R.id.filterbar_product, "field 'p_bar'", FilterBar.class);
    target.p_tab1 = Utils.findRequiredViewAsType(source, R.id.p_tab1, "field 'p_tab1'", FilterTab.class);
    target.p_tab2 = Utils.findRequiredViewAsType(source, R.id.p_tab2, "field 'p_tab2'", FilterTab.class);
    target.p_tab3 = Utils.findRequiredViewAsType(source, R.id.p_tab3, "field 'p_tab3'", FilterTab.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    // Two RecyclerViews separate from rv come from class_rv_1 and class_rv_2.
    target.classRv1 = Utils.findRequiredViewAsType(source, R.id.class_rv_1, "field 'classRv1'", RecyclerView.class);
    target.classRv2 = Utils.findRequiredViewAsType(source, R.id.class_rv_2, "field 'classRv2'", RecyclerView.class);
    target.allClassTv = Utils.findRequiredViewAsType(source, R.id.tv_all_class, "field 'allClassTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FRT_new_classfiy_product_list target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.p_bar = null;
    target.p_tab1 = null;
    target.p_tab2 = null;
    target.p_tab3 = null;
    target.rv = null;
    target.pull = null;
    target.classRv1 = null;
    target.classRv2 = null;
    target.allClassTv = null;
  }
}
