/*
 * Binds the goods_title_view layout, whose LinearLayout root must contain one QMUITabSegment,
 * exposed as tabMode. inflate builds the tree and calls bind, which throws if that view is absent
 * and otherwise wraps the root and the tab segment in a new binding.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public final class GoodsTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUITabSegment tabMode;

  private GoodsTitleViewBinding(@NonNull LinearLayout rootView, @NonNull QMUITabSegment tabMode) {
    this.rootView = rootView;
    this.tabMode = tabMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the root later itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params; the add below runs only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.goods_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsTitleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the required view when it is missing.
    int id;
    missingId: {
      // Here id is set only on the failure path, which still assigns it before the break, so the
      // code after the block always has a value to report.
      QMUITabSegment tabMode = ViewBindings.findChildViewById(rootView, R.id.tabMode);
      if (tabMode == null) {
        id = R.id.tabMode;
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new GoodsTitleViewBinding((LinearLayout) rootView, tabMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
