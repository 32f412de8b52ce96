/*
 * Binds FRT_info_publish's refresh layout and list view into its fields, looked up by id in the
 * inflated view. unbind nulls both fields, and a second call throws because target is already
 * cleared.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_info_publish_ViewBinding implements Unbinder {
  private FRT_info_publish target;

  public FRT_info_publish_ViewBinding(FRT_info_publish target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FRT_info_publish target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv = null;
  }
}
