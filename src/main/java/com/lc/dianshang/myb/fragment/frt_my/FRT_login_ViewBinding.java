/*
 * Connects FRT_login to its inflated layout. It finds the three required views, casts them to the
 * field types, and assigns loginTv from the login_tv view. It routes clicks on five views into
 * target.OnClick through debouncing listeners. Each clickable view is kept in a field so that
 * unbind can remove its listener. unbind also sets the target's view fields to null, and it may
 * run only once.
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

public class FRT_login_ViewBinding implements Unbinder {
  private FRT_login target;

  private View loginTvView;
  private View registerTvView;
  private View forgetTvView;
  private View qqIvView;
  private View wxIvView;

  /**
   * findRequiredView and findRequiredViewAsType expect every id to be present in the layout passed
   * as source; the description strings name the field or method that needed each view.
   */
  public FRT_login_ViewBinding(FRT_login target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.telEd = Utils.findRequiredViewAsType(source, R.id.login_tel_ed, "field 'telEd'", EditText.class);
    target.pwdEd = Utils.findRequiredViewAsType(source, R.id.login_pwd_ed, "field 'pwdEd'", EditText.class);
    // login_tv is both a field and a click source, so a single lookup is cast into the field and
    // also kept for its listener.
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'OnClick'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginTvView = view;
    // The debouncing listener drops repeat clicks until the current one has been dispatched, so a
    // quick double tap results in one OnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register_tv, "method 'OnClick'");
    registerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget_tv, "method 'OnClick'");
    forgetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_qq_iv, "method 'OnClick'");
    qqIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wx_iv, "method 'OnClick'");
    wxIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FRT_login target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.telEd = null;
    target.pwdEd = null;
    target.loginTv = null;

    // Removing the listeners breaks the link from each view back to this binding and its former
    // target.
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    registerTvView.setOnClickListener(null);
    registerTvView = null;
    forgetTvView.setOnClickListener(null);
    forgetTvView = null;
    qqIvView.setOnClickListener(null);
    qqIvView = null;
    wxIvView.setOnClickListener(null);
    wxIvView = null;
  }
}
