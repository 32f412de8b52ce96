/*
 * Finds the fragment's four required views by id and assigns them to its fields, then sets those
 * fields back to null on unbind. Each lookup fails if the view is missing or has the wrong type.
 * The target reference is cleared during unbind, so unbinding can happen only once.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FRT_classify_ViewBinding implements Unbinder {
  private FRT_classify target;

  public FRT_classify_ViewBinding(FRT_classify target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", RefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FRT_classify target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.pull = null;
    target.rv = null;
    target.rvRight = null;
  }
}
