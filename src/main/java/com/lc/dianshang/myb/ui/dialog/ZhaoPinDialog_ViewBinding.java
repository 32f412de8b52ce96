/*
 * Attaches the dialog's RecyclerView field to the view found in a source view, defaulting to the
 * window's decor view. unbind clears that field, and a second unbind throws IllegalStateException.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;

public class ZhaoPinDialog_ViewBinding implements Unbinder {
  private ZhaoPinDialog target;

  public ZhaoPinDialog_ViewBinding(ZhaoPinDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhaoPinDialog_ViewBinding(ZhaoPinDialog target, View source) {
    this.target = target;

    // Fails if the id is missing or the view found is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZhaoPinDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
