/*
 * Butter Knife binding for FRT_forget. The constructor fills six view fields and hooks both
 * clickable views, the code text and the confirm button, to the fragment's onClick, and unbind
 * clears the fields and the listeners. Each listener is a DebouncingOnClickListener, which drops
 * repeat clicks that arrive in quick succession.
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

public class FRT_forget_ViewBinding implements Unbinder {
  private FRT_forget target;

  /**
   * The clicked views are kept so unbind can remove their listeners. The confirm button has no
   * field in the fragment, so this is the only reference to it.
   */
  private View yzmTvView;

  private View sureTvView;

  public FRT_forget_ViewBinding(FRT_forget target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.telEd = Utils.findRequiredViewAsType(source, R.id.forget_tel_ed, "field 'telEd'", EditText.class);
    // The code view is both a field and a click source, so it is found once as a plain View and
    // then cast to TextView for the field.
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
    FRT_forget target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.telEd = null;
    target.yzmTv = null;
    target.yzmEd = null;
    target.pwdEd = null;
    target.pwdAgainEd = null;

    // Removing the listeners stops clicks from reaching a fragment whose view fields are now null.
    yzmTvView.setOnClickListener(null);
    yzmTvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
