/*
 * Holds direct references to the views of the dialog_tips layout: a QMUIWindowInsetLayout root and
 * three TextViews. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by id and then calls the private constructor, so an instance exists only
 * once every view has been found.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView goTv;

  private DialogTipsBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView contentTv, @NonNull TextView goTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contentTv = contentTv;
    this.goTv = goTv;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take the parent's layout params while attachToRoot stays false.
    // The root is added by hand below only when attachToParent is true, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so breaking out on the first null leaves id naming that
    // view for the error message.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.go_tv;
      TextView goTv = ViewBindings.findChildViewById(rootView, id);
      if (goTv == null) {
        break missingId;
      }

      return new DialogTipsBinding((QMUIWindowInsetLayout) rootView, cancelTv, contentTv, goTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
