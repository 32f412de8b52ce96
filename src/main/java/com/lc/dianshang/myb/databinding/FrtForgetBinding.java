/*
 * Binds the frt_forget layout: four EditText fields, two TextViews and a QMUI top bar are found by
 * ID under a QMUIWindowInsetLayout root and stored as public final fields. inflate produces the
 * tree and delegates to bind. bind checks each view in the order the fields are declared and
 * either returns a complete binding or throws, naming the first ID it could not find. The binding
 * keeps references to all seven views for as long as the caller holds it.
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

public final class FrtForgetBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns the QMUIWindowInsetLayout type so
   * callers need no cast.
   */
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

  private FrtForgetBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull EditText forgetPwdAgainEd, @NonNull EditText forgetPwdEd,
      @NonNull TextView forgetSureTv, @NonNull EditText forgetTelEd, @NonNull EditText forgetYzmEd,
      @NonNull TextView forgetYzmTv, @NonNull QMUITopBarLayout topbar) {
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
  public static FrtForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater; a true flag with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.frt_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtForgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Seven lookups run in order. For example, if forget_tel_ed and topbar are both missing, the
    // first three succeed, the fourth breaks out, and the message names forget_tel_ed.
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

      // The cast requires the root itself to be a QMUIWindowInsetLayout; any other root type fails
      // with ClassCastException, but only after all seven lookups have succeeded.
      return new FrtForgetBinding((QMUIWindowInsetLayout) rootView, forgetPwdAgainEd, forgetPwdEd,
          forgetSureTv, forgetTelEd, forgetYzmEd, forgetYzmTv, topbar);
    }
    // The resource name replaces the raw integer ID so the exception identifies the missing view
    // in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
