/*
 * Wraps the views of the frt_bind layout, a top bar, four EditTexts and two TextViews under a
 * QMUIWindowInsetLayout root, in typed fields. Both inflate overloads build the tree from
 * R.layout.frt_bind and pass it to bind. bind looks up each required child by id and either builds
 * the holder or throws, naming the first id it could not find.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtBindBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final EditText forgetPwdAgainEd;

  @NonNull
  public final EditText forgetPwdEd;

  @NonNull
  public final TextView forgetSureTv;

  @NonNull
  public final EditText forgetTelEd;

  @NonNull
  public final EditText forgetYzmEd;

  @NonNull
  public final TextView forgetYzmTv;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Private, so an instance exists only after bind has found every view, and none of the fields
   * can be null.
   */
  private FrtBindBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull EditText forgetPwdAgainEd, @NonNull EditText forgetPwdEd,
      @NonNull TextView forgetSureTv, @NonNull EditText forgetTelEd,
      @NonNull EditText forgetYzmEd, @NonNull TextView forgetYzmTv,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.forgetPwdAgainEd = forgetPwdAgainEd;
    this.forgetPwdEd = forgetPwdEd;
    this.forgetSureTv = forgetSureTv;
    this.forgetTelEd = forgetTelEd;
    this.forgetYzmEd = forgetYzmEd;
    this.forgetYzmTv = forgetYzmTv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params and never attaches the view itself;
    // the view is added below instead, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frt_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that after a break it still names the absent view. If
    // forget_tel_ed is missing, the first three lookups pass and the message names forget_tel_ed.
    // Only the first gap in this order is reported.
    missingId: {
      id = R.id.forget_pwd_again_ed;
      EditText forgetPwdAgainEd = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdAgainEd == null) {
        break missingId;
      }

      id = R.id.forget_pwd_ed;
      EditText forgetPwdEd = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdEd == null) {
        break missingId;
      }

      id = R.id.forget_sure_tv;
      TextView forgetSureTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetSureTv == null) {
        break missingId;
      }

      id = R.id.forget_tel_ed;
      EditText forgetTelEd = ViewBindings.findChildViewById(rootView, id);
      if (forgetTelEd == null) {
        break missingId;
      }

      id = R.id.forget_yzm_ed;
      EditText forgetYzmEd = ViewBindings.findChildViewById(rootView, id);
      if (forgetYzmEd == null) {
        break missingId;
      }

      id = R.id.forget_yzm_tv;
      TextView forgetYzmTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetYzmTv == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Assumes the layout root is a QMUIWindowInsetLayout; any other root type throws
      // ClassCastException instead of the missing-id error.
      return new FrtBindBinding((QMUIWindowInsetLayout) rootView, forgetPwdAgainEd, forgetPwdEd,
          forgetSureTv, forgetTelEd, forgetYzmEd, forgetYzmTv, topbar);
    }
    // Reached only by a break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
