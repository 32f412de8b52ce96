/*
 * Wires the order-confirmation fragment's top bar, list and submit text view from a root view into
 * its fields, and routes taps on the submit view to its OnSubmit method. unbind undoes this wiring
 * and may run only once.
 */
package com.lc.dianshang.myb.fragment.frt_cart;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_confirm_order_ViewBinding implements Unbinder {
  private FRT_confirm_order target;

  private View sureTvView;

  public FRT_confirm_order_ViewBinding(final FRT_confirm_order target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_sure_tv, "field 'sureTv' and method 'OnSubmit'");
    target.sureTv = Utils.castView(view, R.id.confirm_sure_tv, "field 'sureTv'", TextView.class);
    // Kept so unbind can still detach the click listener after the fragment's own field is
    // cleared.
    sureTvView = view;
    // The debouncing listener ignores a tap that arrives right after another, so a quick double
    // tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    FRT_confirm_order target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.rv = null;
    target.sureTv = null;

    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
