/*
 * Binds the frt_register layout: eleven views under a QMUIWindowInsetLayout root, namely four
 * EditText, five TextView, one CheckBox and the topbar. inflate creates the tree from the layout,
 * and bind resolves each id in turn. Only when all eleven lookups succeed does bind construct the
 * binding, so its fields are final and non-null for its whole life. The first id that is not found
 * stops the search and becomes the subject of a NullPointerException. getRoot exposes the root
 * view bind was given, for use as a screen's content view.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtRegisterBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView regLoginTv;

  @NonNull
  /**
   * Password confirm EditText.
   */
  public final EditText regPwdAgainEd;

  @NonNull
  /**
   * Password EditText.
   */
  public final EditText regPwdEd;

  @NonNull
  /**
   * Phone EditText.
   */
  public final EditText regTelEd;

  @NonNull
  /**
   * Register TextView.
   */
  public final TextView regTv;

  @NonNull
  /**
   * Verification code EditText.
   */
  public final EditText regYzmEd;

  @NonNull
  /**
   * Verification code TextView.
   */
  public final TextView regYzmTv;

  @NonNull
  /**
   * Rule checkbox.
   */
  public final CheckBox ruleCb;

  @NonNull
  /**
   * Rule TextView 1.
   */
  public final TextView ruleTv1;

  @NonNull
  /**
   * Rule TextView 2.
   */
  public final TextView ruleTv2;

  @NonNull
  /**
   * Top bar.
   */
  public final QMUITopBarLayout topbar;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has returned a
   * view. The arguments must stay in the same order as the fields; several share a type, so a
   * swapped pair would still compile.
   */
  private FrtRegisterBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull TextView regLoginTv,
      @NonNull EditText regPwdAgainEd, @NonNull EditText regPwdEd, @NonNull EditText regTelEd,
      @NonNull TextView regTv, @NonNull EditText regYzmEd, @NonNull TextView regYzmTv,
      @NonNull CheckBox ruleCb, @NonNull TextView ruleTv1, @NonNull TextView ruleTv2,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.regLoginTv = regLoginTv;
    this.regPwdAgainEd = regPwdAgainEd;
    this.regPwdEd = regPwdEd;
    this.regTelEd = regTelEd;
    this.regTv = regTv;
    this.regYzmEd = regYzmEd;
    this.regYzmTv = regYzmTv;
    this.ruleCb = ruleCb;
    this.ruleTv1 = ruleTv1;
    this.ruleTv2 = ruleTv2;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false keeps the parent's layout params on the root.
    // Attaching is then done explicitly, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.frt_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids are checked in this order, so when more than one view is missing the error always
      // names the earliest. For example, if reg_tv and rule_cb are both absent, the message names
      // reg_tv.
      id = R.id.reg_login_tv;
      TextView regLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (regLoginTv == null) {
        break missingId;
      }

      id = R.id.reg_pwd_again_ed;
      EditText regPwdAgainEd = ViewBindings.findChildViewById(rootView, id);
      if (regPwdAgainEd == null) {
        break missingId;
      }

      id = R.id.reg_pwd_ed;
      EditText regPwdEd = ViewBindings.findChildViewById(rootView, id);
      if (regPwdEd == null) {
        break missingId;
      }

      id = R.id.reg_tel_ed;
      EditText regTelEd = ViewBindings.findChildViewById(rootView, id);
      if (regTelEd == null) {
        break missingId;
      }

      id = R.id.reg_tv;
      TextView regTv = ViewBindings.findChildViewById(rootView, id);
      if (regTv == null) {
        break missingId;
      }

      id = R.id.reg_yzm_ed;
      EditText regYzmEd = ViewBindings.findChildViewById(rootView, id);
      if (regYzmEd == null) {
        break missingId;
      }

      id = R.id.reg_yzm_tv;
      TextView regYzmTv = ViewBindings.findChildViewById(rootView, id);
      if (regYzmTv == null) {
        break missingId;
      }

      id = R.id.rule_cb;
      CheckBox ruleCb = ViewBindings.findChildViewById(rootView, id);
      if (ruleCb == null) {
        break missingId;
      }

      id = R.id.rule_tv_1;
      TextView ruleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv1 == null) {
        break missingId;
      }

      id = R.id.rule_tv_2;
      TextView ruleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv2 == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a QMUIWindowInsetLayout, otherwise
      // ClassCastException is thrown despite all views being present.
      return new FrtRegisterBinding((QMUIWindowInsetLayout) rootView, regLoginTv, regPwdAgainEd,
          regPwdEd, regTelEd, regTv, regYzmEd, regYzmTv, ruleCb, ruleTv1, ruleTv2, topbar);
    }
    // Converts the numeric id left by the break into its resource name in package:type/entry form.
    // The message then ends with something like id/reg_yzm_tv rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
