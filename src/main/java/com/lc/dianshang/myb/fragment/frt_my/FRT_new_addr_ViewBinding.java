/*
 * Connects FRT_new_addr to its inflated layout. It fills the seven view fields and sends taps on
 * the region row and on sure_tv to OnNewAddr and OnAdd. The two clicked views are kept so unbind
 * can detach their listeners.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_new_addr_ViewBinding implements Unbinder {
  private FRT_new_addr target;

  private View addrTvView;

  private View sureTvView;

  @UiThread
  public FRT_new_addr_ViewBinding(final FRT_new_addr target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    View view;
    // The region row is both a field and a click target, so it is looked up once and then cast.
    // The description names both, for the error message.
    view = Utils.findRequiredView(source, R.id.addr_new_addr_tv, "field 'addrTv' and method 'OnNewAddr'");
    target.addrTv = Utils.castView(view, R.id.addr_new_addr_tv, "field 'addrTv'", TextView.class);
    addrTvView = view;
    // DebouncingOnClickListener drops a tap that follows too closely on an earlier one, so a quick
    // double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNewAddr();
      }
    });
    target.nameEd = Utils.findRequiredViewAsType(source, R.id.addr_new_name_tv, "field 'nameEd'", EditText.class);
    target.telEd = Utils.findRequiredViewAsType(source, R.id.addr_new_tel_tv, "field 'telEd'", EditText.class);
    target.detEd = Utils.findRequiredViewAsType(source, R.id.addr_new_del_tv, "field 'detEd'", EditText.class);
    target.codeEd = Utils.findRequiredViewAsType(source, R.id.addr_new_code_tv, "field 'codeEd'", EditText.class);
    target.defCb = Utils.findRequiredViewAsType(source, R.id.addr_new_def_cb, "field 'defCb'", CheckBox.class);
    // sure_tv has no field; only its listener is set, and it sends taps to OnAdd.
    view = Utils.findRequiredView(source, R.id.sure_tv, "method 'OnAdd'");
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FRT_new_addr target = this.target;
    // Unbinding twice throws. The fields are nulled first, and then both listeners are removed so
    // the views no longer reach the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.addrTv = null;
    target.nameEd = null;
    target.telEd = null;
    target.detEd = null;
    target.codeEd = null;
    target.defCb = null;

    addrTvView.setOnClickListener(null);
    addrTvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
