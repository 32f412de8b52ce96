/*
 * Adds the three views this subclass declares to the parent fragment's view binding. The parent
 * constructor binds its own fields first, and unbind clears these three before handing over to the
 * parent's unbind.
 */
package com.lc.dianshang.myb.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.fragment.home.FRT_fabu_ViewBinding;

public class FRT_fabu_bake_ViewBinding extends FRT_fabu_ViewBinding {
  private FRT_fabu_bake target;

  public FRT_fabu_bake_ViewBinding(FRT_fabu_bake target, View source) {
    super(target, source);

    this.target = target;

    target.categoryEd = Utils.findRequiredViewAsType(source, R.id.fabu_category_ed, "field 'categoryEd'", TextView.class);
    target.telEd = Utils.findRequiredViewAsType(source, R.id.fabu_tel_ed, "field 'telEd'", EditText.class);
    // No type check is needed here, because line is declared as a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    FRT_fabu_bake target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryEd = null;
    target.telEd = null;
    target.line = null;

    // Called last so the parent's fields are cleared too; the null check above has already
    // rejected a repeated call.
    super.unbind();
  }
}
