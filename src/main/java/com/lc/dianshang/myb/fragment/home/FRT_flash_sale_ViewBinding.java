/*
 * Connects FRT_flash_sale's three view fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FRT_flash_sale_ViewBinding implements Unbinder {
  private FRT_flash_sale target;

  /**
   * Each lookup fails if the id is missing or the view is not of the expected type.
   */
  public FRT_flash_sale_ViewBinding(FRT_flash_sale target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic, "field 'magicIndicator'", MagicIndicator.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FRT_flash_sale target = this.target;
    // A second unbind throws, because target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.magicIndicator = null;
    target.pull = null;
  }
}
