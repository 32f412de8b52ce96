/*
 * Binds the refresh layout and the list in FRT_study_list's layout to the fragment's pull and rv
 * fields, and unbind clears them again. Each lookup throws if its id is absent from the view, and
 * a second unbind throws because the first one sets target to null.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_study_list_ViewBinding implements Unbinder {
  private FRT_study_list target;

  public FRT_study_list_ViewBinding(FRT_study_list target, View source) {
    this.target = target;

    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FRT_study_list target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull = null;
    target.rv = null;
  }
}
