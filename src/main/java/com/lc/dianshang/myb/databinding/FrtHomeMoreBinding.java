/*
 * Binds the frt_home_more layout: a SmartRefreshLayout named pull, a RecyclerView, three
 * LinearLayout and TextView pairs numbered 1 to 3, and a QMUITopBarLayout. inflate builds the view
 * tree and hands it to bind, which looks up all nine children in declaration order and stops at
 * the first absent one. If none is absent, bind passes them all to the private constructor. The
 * fields are final and public, so holders read them directly, while the root stays private behind
 * getRoot, typed as QMUIWindowInsetLayout.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FrtHomeMoreBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout tagLl1;

  @NonNull
  public final LinearLayout tagLl2;

  @NonNull
  public final LinearLayout tagLl3;

  @NonNull
  public final TextView tagTv1;

  @NonNull
  public final TextView tagTv2;

  @NonNull
  public final TextView tagTv3;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Private, so bind is the sole way to build an instance. The argument order must match the field
   * list, and tagLl or tagTv arguments of the same type could be swapped without a compile error.
   */
  private FrtHomeMoreBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull SmartRefreshLayout pull, @NonNull RecyclerView rv, @NonNull LinearLayout tagLl1,
      @NonNull LinearLayout tagLl2, @NonNull LinearLayout tagLl3, @NonNull TextView tagTv1,
      @NonNull TextView tagTv2, @NonNull TextView tagTv3, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.pull = pull;
    this.rv = rv;
    this.tagLl1 = tagLl1;
    this.tagLl2 = tagLl2;
    this.tagLl3 = tagLl3;
    this.tagTv1 = tagTv1;
    this.tagTv2 = tagTv2;
    this.tagTv3 = tagTv3;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned binding's root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frt_home_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtHomeMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pull;
      SmartRefreshLayout pull = ViewBindings.findChildViewById(rootView, id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The three tag_ll ids are checked 1, 2, 3 before any tag_tv id, so a layout missing both
      // tag_ll_2 and tag_tv_1 reports tag_ll_2.
      id = R.id.tag_ll_1;
      LinearLayout tagLl1 = ViewBindings.findChildViewById(rootView, id);
      if (tagLl1 == null) {
        break missingId;
      }

      id = R.id.tag_ll_2;
      LinearLayout tagLl2 = ViewBindings.findChildViewById(rootView, id);
      if (tagLl2 == null) {
        break missingId;
      }

      id = R.id.tag_ll_3;
      LinearLayout tagLl3 = ViewBindings.findChildViewById(rootView, id);
      if (tagLl3 == null) {
        break missingId;
      }

      id = R.id.tag_tv_1;
      TextView tagTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tagTv1 == null) {
        break missingId;
      }

      id = R.id.tag_tv_2;
      TextView tagTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tagTv2 == null) {
        break missingId;
      }

      id = R.id.tag_tv_3;
      TextView tagTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tagTv3 == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views, which is what lets every field
      // carry @NonNull.
      return new FrtHomeMoreBinding((QMUIWindowInsetLayout) rootView, pull, rv, tagLl1, tagLl2,
          tagLl3, tagTv1, tagTv2, tagTv3, topbar);
    }
    // getResourceName turns the numeric id held at the break into its package:type/name string,
    // giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
