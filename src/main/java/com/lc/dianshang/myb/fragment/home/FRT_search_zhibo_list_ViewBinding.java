/*
 * Binds the fragment's three annotated view fields to views found by id in the inflated layout.
 * The constructor fills them, and unbind nulls them and clears its own target, so a second call
 * throws.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_search_zhibo_list_ViewBinding implements Unbinder {
  private FRT_search_zhibo_list target;

  public FRT_search_zhibo_list_ViewBinding(FRT_search_zhibo_list target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is the wrong type, naming the
    // field in the message.
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    FRT_search_zhibo_list target = this.target;
    // The target is cleared below, so a second unbind reaches this throw instead of touching a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull = null;
    target.rv = null;
    target.topBarLayout = null;
  }
}
