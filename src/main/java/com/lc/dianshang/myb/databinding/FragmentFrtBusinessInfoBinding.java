/*
 * Binds the QMUITopBarLayout and ViewPager of the fragment_frt__business__info layout to typed
 * fields under a QMUIWindowInsetLayout root. Both inflate overloads build the tree and delegate to
 * bind. bind requires toolbar and then viewPager, and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FragmentFrtBusinessInfoBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final QMUITopBarLayout toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentFrtBusinessInfoBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull QMUITopBarLayout toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrtBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrtBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root; attaching happens by hand afterwards,
    // and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_frt__business__info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrtBusinessInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If both views are missing, toolbar is the one reported, because the first break wins and id
    // still holds R.id.toolbar.
    missingId: {
      id = R.id.toolbar;
      QMUITopBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to QMUIWindowInsetLayout rather than QMUIWindowInsetLayout2, so a layout
      // root of any other class throws ClassCastException here.
      return new FragmentFrtBusinessInfoBinding((QMUIWindowInsetLayout) rootView, toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
