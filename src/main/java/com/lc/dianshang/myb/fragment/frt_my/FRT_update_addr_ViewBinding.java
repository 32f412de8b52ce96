/*
 * Adds the confirm view of the update-address fragment on top of the bindings its parent binding
 * class sets up. A click on sure_tv calls OnUpdate. unbind removes that listener and then hands
 * off to the parent's unbind.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;

public class FRT_update_addr_ViewBinding extends FRT_new_addr_ViewBinding {
  private FRT_update_addr target;

  /**
   * Kept so that unbind can remove the click listener attached in the constructor.
   */
  private View view7f0905b1;

  @UiThread
  public FRT_update_addr_ViewBinding(FRT_update_addr target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sure_tv, "method 'OnUpdate'");
    view7f0905b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnUpdate();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detached before super.unbind, so the parent class then clears only its own bindings.
    view7f0905b1.setOnClickListener(null);
    view7f0905b1 = null;

    super.unbind();
  }
}
