/*
 * Wraps the title_right layout, a FrameLayout root holding one TextView, titleLocation. Both
 * inflate overloads end in bind. bind finds the text view by id and stores it with the root, or
 * throws an exception naming the missing id.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class TitleRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleLocation;

  private TitleRightBinding(@NonNull FrameLayout rootView, @NonNull TextView titleLocation) {
    this.rootView = rootView;
    this.titleLocation = titleLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRightBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params from parent but returns the
    // FrameLayout root, which bind needs. A null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.title_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // On break, id is R.id.title_location, the only view looked up.
    missingId: {
      id = R.id.title_location;
      TextView titleLocation = ViewBindings.findChildViewById(rootView, id);
      if (titleLocation == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new TitleRightBinding((FrameLayout) rootView, titleLocation);
    }
    // The message carries the full resource name, ending in id/title_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
