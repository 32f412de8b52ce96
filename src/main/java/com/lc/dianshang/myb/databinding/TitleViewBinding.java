/*
 * Wraps the title_view layout, whose root is itself a QMUITopBarLayout. Unlike the other bindings,
 * bind looks up no child: rootView and topbar are the same object, cast twice. Both inflate
 * overloads end in bind, so a layout whose root is some other type fails there.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 标题栏
 */
public final class TitleViewBinding implements ViewBinding {
  @NonNull
  private final QMUITopBarLayout rootView;

  @NonNull
  public final QMUITopBarLayout topbar;

  private TitleViewBinding(@NonNull QMUITopBarLayout rootView, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUITopBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The top bar is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done afterwards so that bind receives the
    // top bar and not parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    // Rejects null explicitly with the message "rootView", even though the parameter is marked
    // NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a QMUITopBarLayout throws ClassCastException here.
    QMUITopBarLayout topbar = (QMUITopBarLayout) rootView;

    return new TitleViewBinding((QMUITopBarLayout) rootView, topbar);
  }
}
