/*
 * Binds the fragment_creat_yuyue layout to typed fields for its eight child views, including one
 * RecyclerView, rv. Inflating goes through bind, which finds each view by id in a fixed order.
 * bind builds the binding only when every view is present; otherwise it throws with the first
 * missing id.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class FragmentCreatYuyueBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final QMUILinearLayout llType;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final MaterialButton tvSubmit;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so every instance comes from bind with all arguments already checked for null. The
   * argument order must match the call in bind, because the two TextView parameters could be
   * swapped without a compile error.
   */
  private FragmentCreatYuyueBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull ImageView ivCover, @NonNull LinearLayoutCompat llMain,
      @NonNull QMUILinearLayout llType, @NonNull RecyclerView rv,
      @NonNull QMUITopBarLayout topbar, @NonNull TextView tvDelete,
      @NonNull MaterialButton tvSubmit, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llMain = llMain;
    this.llType = llType;
    this.rv = rv;
    this.topbar = topbar;
    this.tvDelete = tvDelete;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatYuyueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatYuyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the layout's own root, which bind casts;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_creat_yuyue, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatYuyueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id is set before each lookup, so after a break it names the first missing view. With
    // ll_main absent, id is R.id.ll_main and the six lookups after it are skipped.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayoutCompat llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_type;
      QMUILinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      MaterialButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a QMUIWindowInsetLayout2, or this cast throws ClassCastException.
      return new FragmentCreatYuyueBinding((QMUIWindowInsetLayout2) rootView, ivCover, llMain,
          llType, rv, topbar, tvDelete, tvSubmit, tvType);
    }
    // Looks up the readable name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
