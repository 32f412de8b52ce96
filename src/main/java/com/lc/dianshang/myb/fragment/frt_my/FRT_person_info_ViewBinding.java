/*
 * Wires FRT_person_info to its layout in the ButterKnife style. The constructor finds the top bar,
 * avatar and name field by id in the source view and stores them in the fragment. It also sends
 * clicks on the avatar and the sure button to OnClick and Onsure through debouncing listeners.
 * unbind undoes all of this and may run only once.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_person_info_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private FRT_person_info target;

  /**
   * Kept only so unbind can detach the avatar's click listener.
   */
  private View headerView;

  private View sureView;

  public FRT_person_info_ViewBinding(FRT_person_info target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // Throws if the id is absent from the layout; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.person_info_header, "field 'header' and method 'OnClick'");
    target.header = Utils.castView(view, R.id.person_info_header, "field 'header'", QMUIRadiusImageView.class);
    headerView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a double tap
    // does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.nameEd = Utils.findRequiredViewAsType(source, R.id.person_info_name_ed, "field 'nameEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "method 'Onsure'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onsure(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FRT_person_info target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.header = null;
    target.nameEd = null;

    headerView.setOnClickListener(null);
    headerView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
