/*
 * Binds LocationDialog's two labels and attaches debouncing click listeners that call onChage for
 * the change view and onCancel for the cancel view. unbind undoes all of this and may run only
 * once.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;

public class LocationDialog_ViewBinding implements Unbinder {
  private LocationDialog target;

  /**
   * Both view fields keep clickable views that have no field on the dialog, so unbind can still
   * detach their listeners.
   */
  private View view2131296503;

  private View view2131296483;

  public LocationDialog_ViewBinding(LocationDialog target) {
    // Uses the dialog window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public LocationDialog_ViewBinding(final LocationDialog target, View source) {
    this.target = target;

    View view;
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'selectTv'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTv'", TextView.class);
    // This view is looked up only for its click, and a missing id throws at bind time.
    view = Utils.findRequiredView(source, R.id.change_tv, "method 'onChage'");
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChage();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onCancel'");
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    LocationDialog target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectTv = null;
    target.locationTv = null;

    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
  }
}
