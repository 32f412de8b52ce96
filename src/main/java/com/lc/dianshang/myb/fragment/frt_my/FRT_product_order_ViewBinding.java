/*
 * Connects the list fragment to its layout. The constructor looks up the refresh layout and the
 * RecyclerView in the inflated view and stores them in the fragment's fields, and it fails if
 * either view is missing. unbind clears both fields.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_product_order_ViewBinding implements Unbinder {
  private FRT_product_order target;

  public FRT_product_order_ViewBinding(FRT_product_order target, View source) {
    this.target = target;

    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FRT_product_order target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull = null;
    target.rv = null;
  }
}
