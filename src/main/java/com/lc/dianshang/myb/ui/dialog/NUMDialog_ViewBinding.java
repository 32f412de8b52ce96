/*
 * Binds NUMDialog's six view fields and sends taps on the cancel and sure views to its OnClick
 * through debouncing listeners. Those two clickable views are kept here as well as in the dialog's
 * fields. This lets unbind null every field on the dialog and detach both listeners. A second
 * unbind throws.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class NUMDialog_ViewBinding implements Unbinder {
  private NUMDialog target;

  /**
   * Kept clickable views that unbind uses to remove their listeners.
   */
  private View view2131296641;

  private View view2131296650;

  public NUMDialog_ViewBinding(NUMDialog target) {
    // Looks up views under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NUMDialog_ViewBinding(final NUMDialog target, View source) {
    this.target = target;

    View view;
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content_tv, "field 'contentTv'", TextView.class);
    target.qmll = Utils.findRequiredViewAsType(source, R.id.qm_ll, "field 'qmll'", QMUILinearLayout.class);
    // The view is found once and then cast, so one lookup serves both the field and the click
    // binding. A missing id or a wrong view type throws at bind time.
    view = Utils.findRequiredView(source, R.id.dialog_cancel_tv, "field 'cancelTv' and method 'OnClick'");
    target.cancelTv = Utils.castView(view, R.id.dialog_cancel_tv, "field 'cancelTv'", TextView.class);
    view2131296641 = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession before
    // forwarding to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_sure_tv, "field 'sureTv' and method 'OnClick'");
    target.sureTv = Utils.castView(view, R.id.dialog_sure_tv, "field 'sureTv'", TextView.class);
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvHave = Utils.findRequiredViewAsType(source, R.id.tv_have, "field 'tvHave'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
  }

  @Override
  public void unbind() {
    NUMDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.qmll = null;
    target.cancelTv = null;
    target.sureTv = null;
    target.tvHave = null;
    target.tvContact = null;

    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
  }
}
