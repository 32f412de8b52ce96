/*
 * Looks up the FRT_bind fragment's top bar, phone input, code text and two password inputs in a
 * source view and stores them in the fragment's fields. Clicks on the code text and on the confirm
 * view go to the fragment's onClick through debouncing listeners. unbind undoes all of this once:
 * it needs the constructor to have run first, and a second call throws IllegalStateException.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_bind_ViewBinding implements Unbinder {
  private FRT_bind target;

  /**
   * Both clicked views are kept here so unbind can detach their listeners; the confirm view has no
   * field on the fragment, so this is the only reference to it.
   */
  private View yzmTvView;
  private View sureTvView;

  public FRT_bind_ViewBinding(FRT_bind target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.telEd = Utils.findRequiredViewAsType(source, R.id.forget_tel_ed, "field 'telEd'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.forget_yzm_tv, "field 'yzmTv' and method 'onClick'");
    target.yzmTv = Utils.castView(view, R.id.forget_yzm_tv, "field 'yzmTv'", TextView.class);
    yzmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yzmEd = Utils.findRequiredViewAsType(source, R.id.forget_yzm_ed, "field 'yzmEd'", EditText.class);
    target.pwdEd = Utils.findRequiredViewAsType(source, R.id.forget_pwd_ed, "field 'pwdEd'", EditText.class);
    target.pwdAgainEd = Utils.findRequiredViewAsType(source, R.id.forget_pwd_again_ed, "field 'pwdAgainEd'", EditText.class);
    // The view must exist but is neither cast nor stored on the fragment; only its click handler
    // is needed.
    view = Utils.findRequiredView(source, R.id.forget_sure_tv, "method 'onClick'");
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FRT_bind target = this.target;
    // Nulling target before the fields makes any later unbind call fail here instead of clearing
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.telEd = null;
    target.yzmTv = null;
    target.yzmEd = null;
    target.pwdEd = null;
    target.pwdAgainEd = null;

    yzmTvView.setOnClickListener(null);
    yzmTvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
