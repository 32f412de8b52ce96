/*
 * Fills the three view fields of FRT_my_yuyue_list from its inflated layout and clears them on
 * unbind; ButterKnife.bind in that fragment leads here.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_my_yuyue_list_ViewBinding implements Unbinder {
  private FRT_my_yuyue_list target;

  @UiThread
  public FRT_my_yuyue_list_ViewBinding(FRT_my_yuyue_list target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class, so a
    // layout mismatch fails at bind time.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FRT_my_yuyue_list target = this.target;
    // A second unbind throws. The stored target is cleared first, and then the fragment's view
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.rv = null;
    target.pull = null;
  }
}
