/*
 * Finds the refresh layout and list of FRT_store_list in an inflated layout, and nulls those
 * fields on unbind.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_store_list_ViewBinding implements Unbinder {
  private FRT_store_list target;

  public FRT_store_list_ViewBinding(FRT_store_list target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type.
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FRT_store_list target = this.target;
    // A repeated unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull = null;
    target.rv = null;
  }
}
