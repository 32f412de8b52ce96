/*
 * Looks up the saved-posts fragment's refresh layout and list in a source view and stores them in
 * its fields, failing if either is missing. unbind clears both once and throws
 * IllegalStateException on a second call.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_collection_info_ViewBinding implements Unbinder {
  private FRT_collection_info target;

  public FRT_collection_info_ViewBinding(FRT_collection_info target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FRT_collection_info target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat call fail the check above.
    this.target = null;

    target.refreshLayout = null;
    target.rv = null;
  }
}
