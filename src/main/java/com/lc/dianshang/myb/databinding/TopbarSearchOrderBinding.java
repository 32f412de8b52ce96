/*
 * Wraps the topbar_search_order layout, a FrameLayout root holding one QMUIButton, btSearch. Both
 * inflate overloads inflate the layout and hand the root to bind. bind finds the button by id and
 * builds the binding, or throws an exception naming the missing id.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIButton;

/**
 * 标题栏 搜索
 */
public final class TopbarSearchOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIButton btSearch;

  private TopbarSearchOrderBinding(@NonNull FrameLayout rootView, @NonNull QMUIButton btSearch) {
    this.rootView = rootView;
    this.btSearch = btSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarSearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarSearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params from parent but returns the
    // FrameLayout root, which bind needs. A null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.topbar_search_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarSearchOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // On break, id is R.id.bt_search, the only required view.
    missingId: {
      id = R.id.bt_search;
      // The view under bt_search must be a QMUIButton; another type fails with ClassCastException
      // on assignment.
      QMUIButton btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new TopbarSearchOrderBinding((FrameLayout) rootView, btSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
