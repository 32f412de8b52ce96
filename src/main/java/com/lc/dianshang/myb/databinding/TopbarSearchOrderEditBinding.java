/*
 * Wraps the topbar_search_order_edit layout, a FrameLayout root holding one EditText, etSearch.
 * Both inflate overloads inflate the layout and pass the root to bind. bind finds the edit field
 * by id and builds the binding, or throws an exception naming the missing id.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

/**
 * 标题栏 搜索
 */
public final class TopbarSearchOrderEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  private TopbarSearchOrderEditBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarSearchOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarSearchOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The view is added separately so that bind receives the
    // FrameLayout root and not parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.topbar_search_order_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarSearchOrderEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // On break, id is R.id.et_search, the single required view.
    missingId: {
      id = R.id.et_search;
      // The view under et_search must be an EditText or a subclass; otherwise the assignment
      // throws ClassCastException.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new TopbarSearchOrderEditBinding((FrameLayout) rootView, etSearch);
    }
    // The message carries the full resource name, ending in id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
