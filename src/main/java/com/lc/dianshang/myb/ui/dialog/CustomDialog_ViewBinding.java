/*
 * Ties a CustomDialog to its seven views and sends clicks on the cancel button, sure button and
 * both rule texts to the dialog's OnClick, which decides by view id. The four clickable views are
 * kept in viewSource through viewSource3, in that order, so unbind can remove their listeners.
 * Binding must happen before setContent, setButtonTv or setContentTvLine, since those use the
 * fields set here.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class CustomDialog_ViewBinding implements Unbinder {
  private CustomDialog target;

  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  public CustomDialog_ViewBinding(CustomDialog target) {
    // With no root given, the dialog window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomDialog_ViewBinding(final CustomDialog target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an error naming the field when the id is missing or the view has
    // another type.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content_tv, "field 'contentTv'", TextView.class);
    target.qmll = Utils.findRequiredViewAsType(source, R.id.qm_ll, "field 'qmll'", QMUILinearLayout.class);
    // Clickable views are found first as plain views, so the same reference can be cast into the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.dialog_cancel_tv, "field 'cancelTv' and method 'OnClick'");
    target.cancelTv = Utils.castView(view, R.id.dialog_cancel_tv, "field 'cancelTv'", TextView.class);
    viewSource = view;
    // The captured final target lets each listener call the dialog's package-private OnClick
    // directly, after repeat taps are filtered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_sure_tv, "field 'sureTv' and method 'OnClick'");
    target.sureTv = Utils.castView(view, R.id.dialog_sure_tv, "field 'sureTv'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ruleLl gets no listener. Only its two child texts are clickable.
    target.ruleLl = Utils.findRequiredViewAsType(source, R.id.rule_ll, "field 'ruleLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rule_tv_1, "field 'ruleTv1' and method 'OnClick'");
    target.ruleTv1 = Utils.castView(view, R.id.rule_tv_1, "field 'ruleTv1'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_tv_2, "field 'ruleTv2' and method 'OnClick'");
    target.ruleTv2 = Utils.castView(view, R.id.rule_tv_2, "field 'ruleTv2'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomDialog target = this.target;
    // Calling unbind twice throws, as target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the dialog no longer holds its views.
    target.contentTv = null;
    target.qmll = null;
    target.cancelTv = null;
    target.sureTv = null;
    target.ruleLl = null;
    target.ruleTv1 = null;
    target.ruleTv2 = null;

    // Listeners come off in binding order: cancel, sure, rule 1, rule 2.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
  }
}
