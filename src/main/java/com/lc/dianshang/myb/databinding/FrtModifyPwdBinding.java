/*
 * Holds typed references to the views of the frt_modify_pwd layout: five EditTexts, two TextViews,
 * a LinearLayout and a QMUITopBarLayout, all under a QMUIWindowInsetLayout root. inflate builds
 * the tree, optionally attaches it to a parent, and passes the root to bind. bind finds each view
 * by ID and only then calls the private constructor, and the first ID it cannot find ends bind
 * with an exception naming that ID.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

@SuppressWarnings("all")
public final class FrtModifyPwdBinding implements ViewBinding {
  /**
   * bind casts the layout's top view to this type, so any other root type makes bind throw a
   * ClassCastException.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final EditText forgetOldEd;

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

  /**
   * Required like every other field: a layout without old_pwd_ll makes bind throw.
   */
  @NonNull
  public final LinearLayout oldPwdLl;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Private, so callers must go through bind and its null checks.
   */
  private FrtModifyPwdBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull EditText forgetOldEd, @NonNull EditText forgetPwdAgainEd,
      @NonNull EditText forgetPwdEd, @NonNull TextView forgetSureTv, @NonNull EditText forgetTelEd,
      @NonNull EditText forgetYzmEd, @NonNull TextView forgetYzmTv,
      @NonNull LinearLayout oldPwdLl, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.forgetOldEd = forgetOldEd;
    this.forgetPwdAgainEd = forgetPwdAgainEd;
    this.forgetPwdEd = forgetPwdEd;
    this.forgetSureTv = forgetSureTv;
    this.forgetTelEd = forgetTelEd;
    this.forgetYzmEd = forgetYzmEd;
    this.forgetYzmTv = forgetYzmTv;
    this.oldPwdLl = oldPwdLl;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. When attachToParent is true, parent must be
    // non-null since addView is then called on it.
    View root = inflater.inflate(R.layout.frt_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so a missing view throws while the root is already attached.
    return bind(root);
  }

  @NonNull
  public static FrtModifyPwdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. Each break carries the last assigned id out of the block,
    // so the error names the exact view that was absent.
    missingId: {
      id = R.id.forget_old_ed;
      EditText forgetOldEd = ViewBindings.findChildViewById(rootView, id);
      if (forgetOldEd == null) {
        break missingId;
      }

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

      id = R.id.old_pwd_ll;
      LinearLayout oldPwdLl = ViewBindings.findChildViewById(rootView, id);
      if (oldPwdLl == null) {
        break missingId;
      }

      id = R.id.topbar;
      // The search is limited to this root's descendants, so another view with the ID topbar
      // outside this tree is not found.
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new FrtModifyPwdBinding((QMUIWindowInsetLayout) rootView, forgetOldEd,
          forgetPwdAgainEd, forgetPwdEd, forgetSureTv, forgetTelEd, forgetYzmEd, forgetYzmTv,
          oldPwdLl, topbar);
    }
    // The resource name, for example one ending in ":id/forget_tel_ed", is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
