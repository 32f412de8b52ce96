/*
 * Binds the select_addr_title layout: a LinearLayout root holding two ImageViews, a nested
 * LinearLayout, an EditText and a TextView. inflate creates the root unattached, adds it to the
 * parent only when attachToParent is true, and calls bind. bind searches for the five children in
 * field order and stops at the first one missing. It builds the instance only when all five are
 * found, so no field of a returned binding is null.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class SelectAddrTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView classily;

  /**
   * A child container found by the search_sort id; it has the root's class but is a separate view.
   */
  @NonNull
  public final LinearLayout searchSort;

  @NonNull
  public final EditText titleKeyword;

  @NonNull
  public final ImageView titleRightDelete;

  @NonNull
  public final TextView titleRightName;

  private SelectAddrTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView classily,
      @NonNull LinearLayout searchSort, @NonNull EditText titleKeyword,
      @NonNull ImageView titleRightDelete, @NonNull TextView titleRightName) {
    this.rootView = rootView;
    this.classily = classily;
    this.searchSort = searchSort;
    this.titleKeyword = titleKeyword;
    this.titleRightDelete = titleRightDelete;
    this.titleRightName = titleRightName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddrTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddrTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument returns the layout root; parent must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.select_addr_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddrTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup. For example, if classily, search_sort and
      // title_keyword resolve but title_right_delete does not, id ends as R.id.title_right_delete,
      // title_right_name is skipped, and the message names title_right_delete.
      id = R.id.classily;
      ImageView classily = ViewBindings.findChildViewById(rootView, id);
      if (classily == null) {
        break missingId;
      }

      id = R.id.search_sort;
      LinearLayout searchSort = ViewBindings.findChildViewById(rootView, id);
      if (searchSort == null) {
        break missingId;
      }

      id = R.id.title_keyword;
      // Casting to EditText at this assignment throws ClassCastException if title_keyword refers
      // to a different view class.
      EditText titleKeyword = ViewBindings.findChildViewById(rootView, id);
      if (titleKeyword == null) {
        break missingId;
      }

      id = R.id.title_right_delete;
      ImageView titleRightDelete = ViewBindings.findChildViewById(rootView, id);
      if (titleRightDelete == null) {
        break missingId;
      }

      id = R.id.title_right_name;
      TextView titleRightName = ViewBindings.findChildViewById(rootView, id);
      if (titleRightName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new SelectAddrTitleBinding((LinearLayout) rootView, classily, searchSort, titleKeyword,
          titleRightDelete, titleRightName);
    }
    // The name comes from the id that caused the break, which is always one of the five looked up
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
