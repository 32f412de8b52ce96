/*
 * Wraps the title_right_button layout, a FrameLayout root holding a QMUIButton. The button sits
 * under the same title_location id as the TextView in TitleRightBinding but has a different type.
 * Both inflate overloads end in bind, which finds the button and builds the binding, or throws an
 * exception that names the missing id.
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

public final class TitleRightButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIButton titleLocation;

  private TitleRightButtonBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIButton titleLocation) {
    this.rootView = rootView;
    this.titleLocation = titleLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRightButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so there are no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRightButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached separately so that bind gets
    // the FrameLayout root and not parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.title_right_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRightButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // On break, id is R.id.title_location, the single required view.
    missingId: {
      id = R.id.title_location;
      // The view under title_location in this layout must be a QMUIButton; another type fails with
      // ClassCastException on assignment.
      QMUIButton titleLocation = ViewBindings.findChildViewById(rootView, id);
      if (titleLocation == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new TitleRightButtonBinding((FrameLayout) rootView, titleLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
