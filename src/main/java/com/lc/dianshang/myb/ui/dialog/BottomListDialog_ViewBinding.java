/*
 * Connects a BottomListDialog to its views. One constructor searches the dialog window's decor
 * view; the other searches a given root. It looks up rv, titleTv, pull and sortBtn, and routes
 * title and sort clicks to the dialog's OnClick. The two clickable views are kept so unbind can
 * detach their listeners.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BottomListDialog_ViewBinding implements Unbinder {
  private BottomListDialog target;

  private View viewSource;

  private View viewSource1;

  public BottomListDialog_ViewBinding(BottomListDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BottomListDialog_ViewBinding(final BottomListDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field if the id is absent from the source
    // view.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'OnClick'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Kept so unbind can remove this listener later.
    viewSource = view;
    // The debouncing listener filters rapid repeat taps before calling the dialog's handler, which
    // sorts them by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sort, "field 'sortBtn' and method 'OnClick'");
    target.sortBtn = Utils.castView(view, R.id.btn_sort, "field 'sortBtn'", QMUIRoundButton.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BottomListDialog target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views from the dialog.
    target.rv = null;
    target.titleTv = null;
    target.pull = null;
    target.sortBtn = null;

    // The stored views lose their listeners so no further click reaches the released dialog.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
