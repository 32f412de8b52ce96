/*
 * Binds the list fragment's refresh container and RecyclerView from the inflated root into its
 * fields, and unbind sets them back to null. A second unbind finds target already cleared and
 * throws IllegalStateException.
 */
package com.lc.dianshang.myb.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_bake_list_ViewBinding implements Unbinder {
  private FRT_bake_list target;

  public FRT_bake_list_ViewBinding(FRT_bake_list target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found in the layout.
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FRT_bake_list target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull = null;
    target.rv = null;
  }
}
