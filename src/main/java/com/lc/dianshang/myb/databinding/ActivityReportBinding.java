/*
 * Gives typed access to the views of the activity_report layout, so callers use fields instead of
 * repeated id lookups. Both inflate methods build the view tree and pass it to bind. bind finds
 * each required child by id in a fixed order and stops at the first one that is absent. The
 * resulting object only holds references to views under one root, with no other state.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

/**
 * The constructor is private and is called only after all seven lookups succeed, so every field
 * refers to a non-null view under the same root.
 */
public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageFilterView ivPic;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llPic;

  @NonNull
  public final QMUITopBarLayout toolbar;

  @NonNull
  public final MaterialButton tvSubmit;

  private ActivityReportBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull EditText etReason, @NonNull ImageFilterView ivPic, @NonNull View line,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayoutCompat llPic,
      @NonNull QMUITopBarLayout toolbar, @NonNull MaterialButton tvSubmit) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.ivPic = ivPic;
    this.line = line;
    this.llContent = llContent;
    this.llPic = llPic;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it, but attaching is
    // left to the next step; if attachToParent is true, parent must not be null or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageFilterView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayoutCompat llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      QMUITopBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      MaterialButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityReportBinding((QMUIWindowInsetLayout2) rootView, etReason, ivPic, line,
          llContent, llPic, toolbar, tvSubmit);
    }
    // Example: if et_reason is found but iv_pic is not, id still holds R.id.iv_pic, so the message
    // ends with a name of the form package:id/iv_pic, and line, ll_content and later views are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
