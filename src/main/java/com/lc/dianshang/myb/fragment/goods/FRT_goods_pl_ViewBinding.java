/*
 * Butter Knife binding for the comments page that sets and clears its RecyclerView field.
 */
package com.lc.dianshang.myb.fragment.goods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;

public class FRT_goods_pl_ViewBinding implements Unbinder {
  private FRT_goods_pl target;

  public FRT_goods_pl_ViewBinding(FRT_goods_pl target, View source) {
    this.target = target;

    // This throws if the layout has no RecyclerView with id rv.
    target.plRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'plRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FRT_goods_pl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, the fragment must not touch plRv until it is bound again.
    target.plRv = null;
  }
}
