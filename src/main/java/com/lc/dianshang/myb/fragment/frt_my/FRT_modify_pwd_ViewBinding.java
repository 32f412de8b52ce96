/*
 * Binds the modify-password fragment's views and click handlers: the constructor looks up each
 * view by resource ID in the inflated layout, stores it in a field of the target fragment, and
 * routes clicks on the verification-code view and the confirm view to the fragment's onClick.
 * unbind reverses this by clearing the fragment's view fields and detaching both click listeners.
 * It must be called at most once, after the constructor, and the fragment must not touch its views
 * afterwards.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_modify_pwd_ViewBinding implements Unbinder {
  private FRT_modify_pwd target;

  /**
   * Both click views are kept here, and not only on the fragment, so that unbind can still remove
   * their listeners after it has nulled the fragment's fields.
   */
  private View yzmClickView;

  private View sureClickView;

  public FRT_modify_pwd_ViewBinding(final FRT_modify_pwd target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the ID is absent from the layout or the view has
    // another type, so a layout missing any of these views fails here at bind time rather than
    // later with a null field.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.telEd = Utils.findRequiredViewAsType(source, R.id.forget_tel_ed, "field 'telEd'", EditText.class);
    // The verification-code view is looked up once and used twice: cast into the yzmTv field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.forget_yzm_tv, "field 'yzmTv' and method 'onClick'");
    target.yzmTv = Utils.castView(view, R.id.forget_yzm_tv, "field 'yzmTv'", TextView.class);
    yzmClickView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap should not call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yzmEd = Utils.findRequiredViewAsType(source, R.id.forget_yzm_ed, "field 'yzmEd'", EditText.class);
    target.oldPwdEd = Utils.findRequiredViewAsType(source, R.id.forget_old_ed, "field 'oldPwdEd'", EditText.class);
    target.pwdEd = Utils.findRequiredViewAsType(source, R.id.forget_pwd_ed, "field 'pwdEd'", EditText.class);
    target.pwdAgainEd = Utils.findRequiredViewAsType(source, R.id.forget_pwd_again_ed, "field 'pwdAgainEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.forget_sure_tv, "field 'sureTv'", TextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.oldPwdLl = Utils.findRequiredViewAsType(source, R.id.old_pwd_ll, "field 'oldPwdLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FRT_modify_pwd target = this.target;
    // A second unbind finds the target already null and throws, which flags double cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.telEd = null;
    target.yzmTv = null;
    target.yzmEd = null;
    target.oldPwdEd = null;
    target.pwdEd = null;
    target.pwdAgainEd = null;
    target.sureTv = null;
    target.oldPwdLl = null;

    // Detaching the listeners drops their references to the fragment.
    yzmClickView.setOnClickListener(null);
    yzmClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
