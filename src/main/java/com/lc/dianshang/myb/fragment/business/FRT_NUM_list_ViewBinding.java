/*
 * Looks up the fragment's ten bound views by id in the inflated layout and stores them in its
 * fields, then clears them again on unbind.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_NUM_list_ViewBinding implements Unbinder {
  private FRT_NUM_list target;

  public FRT_NUM_list_ViewBinding(FRT_NUM_list target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another type, so a
    // layout mismatch shows up as soon as the binding is created.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line_1, "field 'line1'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line_2, "field 'line2'", TextView.class);
    target.tvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tvOut'", TextView.class);
  }

  @Override
  public void unbind() {
    FRT_NUM_list target = this.target;
    // target is nulled on the first unbind, so a second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the fragment from holding the old view tree after
    // unbinding.
    target.topBarLayout = null;
    target.rv = null;
    target.pull = null;
    target.ll1 = null;
    target.tv1 = null;
    target.line1 = null;
    target.ll2 = null;
    target.tv2 = null;
    target.line2 = null;
    target.tvOut = null;
  }
}
