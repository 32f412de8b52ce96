/*
 * Wires FRT_city's seven bound view fields to views found by id in its inflated layout, and nulls
 * them all again in unbind.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_city_ViewBinding implements Unbinder {
  private FRT_city target;

  public FRT_city_ViewBinding(FRT_city target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing from
    // the layout or the view has another type.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
  }

  @Override
  public void unbind() {
    FRT_city target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the fragment no longer holds the views once bindings are cleared.
    target.topBarLayout = null;
    target.rvCity = null;
    target.rvArea = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvArea = null;
    target.tvChange = null;
  }
}
