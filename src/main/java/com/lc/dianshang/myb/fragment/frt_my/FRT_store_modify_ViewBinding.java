/*
 * ButterKnife view binding for FRT_store_modify: the constructor looks up each annotated view id
 * in the inflated layout, assigns it to the matching field on the fragment and attaches debounced
 * click listeners that call OnShowPic, OnAddr and OnModify. The three clickable views are kept so
 * that unbind can detach their listeners and null every field; unbind works once and throws on a
 * second call.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_store_modify_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already gone.
   */
  private FRT_store_modify target;

  private View headerView;
  private View addrView;
  private View sureView;

  public FRT_store_modify_ViewBinding(final FRT_store_modify target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    // Throws if the id is missing from the layout, and this text names the field and method in the
    // error.
    view = Utils.findRequiredView(source, R.id.store_modify_header, "field 'header' and method 'OnShowPic'");
    target.header = Utils.castView(view, R.id.store_modify_header, "field 'header'", QMUIRadiusImageView.class);
    headerView = view;
    // The debouncing listener filters rapid repeat clicks, so quick double taps do not open the
    // gallery twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnShowPic();
      }
    });
    target.nameEd = Utils.findRequiredViewAsType(source, R.id.store_modify_name_ed, "field 'nameEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.store_modify_address_tv, "field 'addrTv' and method 'OnAddr'");
    target.addrTv = Utils.castView(view, R.id.store_modify_address_tv, "field 'addrTv'", TextView.class);
    addrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnAddr();
      }
    });
    target.addrEd = Utils.findRequiredViewAsType(source, R.id.store_modify_address_ed, "field 'addrEd'", EditText.class);
    target.telEd = Utils.findRequiredViewAsType(source, R.id.store_modify_tel_ed, "field 'telEd'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.store_modify_cb, "field 'checkBox'", CheckBox.class);
    // The confirm button has no field on the fragment, so it is held only here for unbinding.
    view = Utils.findRequiredView(source, R.id.store_modify_sure_tv, "method 'OnModify'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnModify();
      }
    });
  }

  @Override
  public void unbind() {
    FRT_store_modify target = this.target;
    // A cleared target means unbind already ran, so a second call throws instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.header = null;
    target.nameEd = null;
    target.addrTv = null;
    target.addrEd = null;
    target.telEd = null;
    target.checkBox = null;

    // The listeners are detached so the views no longer call back into the fragment.
    headerView.setOnClickListener(null);
    headerView = null;
    addrView.setOnClickListener(null);
    addrView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
