/*
 * Binds the pull and rv fields of a FRT_bake_list_publish to views found in the given source view,
 * failing if either is missing or of the wrong type. unbind clears both fields and the target, and
 * a second unbind throws IllegalStateException.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_bake_list_publish_ViewBinding implements Unbinder {
  private FRT_bake_list_publish target;

  public FRT_bake_list_publish_ViewBinding(FRT_bake_list_publish target, View source) {
    this.target = target;

    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FRT_bake_list_publish target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull = null;
    target.rv = null;
  }
}
