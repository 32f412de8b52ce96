/*
 * Binds the frt_login layout: two EditText fields, three TextView fields, two ImageView fields and
 * a QMUITopBarLayout, stored as final public fields beside a private root. Callers obtain a
 * binding through inflate, which inflates and then calls bind, or through bind on a view inflated
 * elsewhere. bind resolves the eight ids one after another in alphabetical field order, and the
 * private constructor runs only when none is missing. getRoot returns the root typed as
 * QMUIWindowInsetLayout, as bind casts it.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers cannot reach the root as a field.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView loginForgetTv;

  @NonNull
  public final EditText loginPwdEd;

  @NonNull
  public final ImageView loginQqIv;

  @NonNull
  public final TextView loginRegisterTv;

  @NonNull
  public final EditText loginTelEd;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final ImageView loginWxIv;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Private, so bind is the one path to an instance and every argument has already passed a null
   * check.
   */
  private FrtLoginBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull TextView loginForgetTv, @NonNull EditText loginPwdEd,
      @NonNull ImageView loginQqIv, @NonNull TextView loginRegisterTv,
      @NonNull EditText loginTelEd, @NonNull TextView loginTv, @NonNull ImageView loginWxIv,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.loginForgetTv = loginForgetTv;
    this.loginPwdEd = loginPwdEd;
    this.loginQqIv = loginQqIv;
    this.loginRegisterTv = loginRegisterTv;
    this.loginTelEd = loginTelEd;
    this.loginTv = loginTv;
    this.loginWxIv = loginWxIv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root; the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root, which bind casts; attachToParent
    // then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.frt_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.login_forget_tv;
      TextView loginForgetTv = ViewBindings.findChildViewById(rootView, id);
      if (loginForgetTv == null) {
        break missingId;
      }

      id = R.id.login_pwd_ed;
      EditText loginPwdEd = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdEd == null) {
        break missingId;
      }

      id = R.id.login_qq_iv;
      ImageView loginQqIv = ViewBindings.findChildViewById(rootView, id);
      if (loginQqIv == null) {
        break missingId;
      }

      id = R.id.login_register_tv;
      TextView loginRegisterTv = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterTv == null) {
        break missingId;
      }

      id = R.id.login_tel_ed;
      EditText loginTelEd = ViewBindings.findChildViewById(rootView, id);
      if (loginTelEd == null) {
        break missingId;
      }

      // login_tv is checked after login_tel_ed, matching field order, so it is named in the
      // exception only when all earlier ids are found.
      id = R.id.login_tv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.login_wx_iv;
      ImageView loginWxIv = ViewBindings.findChildViewById(rootView, id);
      if (loginWxIv == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new FrtLoginBinding((QMUIWindowInsetLayout) rootView, loginForgetTv, loginPwdEd,
          loginQqIv, loginRegisterTv, loginTelEd, loginTv, loginWxIv, topbar);
    }
    // A missing required view is reported as a NullPointerException, not as a resource error, with
    // the resolved id name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
