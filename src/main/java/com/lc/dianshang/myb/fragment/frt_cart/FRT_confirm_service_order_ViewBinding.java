/*
 * Connects FRT_confirm_service_order to its layout through ButterKnife. The constructor finds the
 * top bar, the list and the confirm text view in the given source view and stores them in the
 * fragment's fields, then sends clicks on the confirm view to the fragment's OnEvent. unbind
 * undoes all of this and may run only once.
 */
package com.lc.dianshang.myb.fragment.frt_cart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_confirm_service_order_ViewBinding implements Unbinder {
  private FRT_confirm_service_order target;

  /**
   * Kept so that unbind can still remove the click listener after the fragment's own field has
   * been cleared.
   */
  private View confirmSureView;

  @UiThread
  public FRT_confirm_service_order_ViewBinding(final FRT_confirm_service_order target,
      View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // One lookup serves both the confirmTv field and the click listener; if the view is missing,
    // ButterKnife throws with this description.
    view = Utils.findRequiredView(source, R.id.confirm_sure_tv, "field 'confirmTv' and method 'OnEvent'");
    target.confirmTv = Utils.castView(view, R.id.confirm_sure_tv, "field 'confirmTv'", TextView.class);
    confirmSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FRT_confirm_service_order target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.rv = null;
    target.confirmTv = null;

    confirmSureView.setOnClickListener(null);
    confirmSureView = null;
  }
}
