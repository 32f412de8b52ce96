/*
 * Looks up rv, ruzhuLl and jiantouIv for a ClassDialog, in its window's decor view or in a given
 * root, and clears them on unbind. No click listeners are attached here; the dialog wires ruzhuLl
 * itself.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;

public class ClassDialog_ViewBinding implements Unbinder {
  private ClassDialog target;

  public ClassDialog_ViewBinding(ClassDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassDialog_ViewBinding(ClassDialog target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ruzhuLl = Utils.findRequiredViewAsType(source, R.id.ll_ruzhu, "field 'ruzhuLl'", LinearLayout.class);
    target.jiantouIv = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'jiantouIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClassDialog target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ruzhuLl = null;
    target.jiantouIv = null;
  }
}
