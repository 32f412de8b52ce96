/*
 * Butter Knife binding for the list fragment: the constructor finds pull and rv in the inflated
 * view and assigns them to the fragment, failing if either view is missing. unbind nulls both
 * fields.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_bake_list_coll_ViewBinding implements Unbinder {
  private FRT_bake_list_coll target;

  public FRT_bake_list_coll_ViewBinding(FRT_bake_list_coll target, View source) {
    this.target = target;

    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FRT_bake_list_coll target = this.target;
    // A second unbind call throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull = null;
    target.rv = null;
  }
}
