/*
 * Butter Knife binding for FRT_info_fabu_list that fills rv and pull from the inflated view by ID.
 * A missing view or wrong type throws during lookup. unbind nulls both fields and refuses a second
 * call.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_info_fabu_list_ViewBinding implements Unbinder {
  private FRT_info_fabu_list target;

  public FRT_info_fabu_list_ViewBinding(FRT_info_fabu_list target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'pull'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FRT_info_fabu_list target = this.target;
    // Clearing target first makes any second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.pull = null;
  }
}
