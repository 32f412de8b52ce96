/*
 * Binds the frt_tab_factory_saler layout to three typed children plus its root. Each inflate
 * overload ends in bind, which requires magicIndicator, topbar and viewPager to exist under the
 * root and otherwise throws a NullPointerException naming the first missing ID. The private
 * constructor is the only way to build an instance, so every binding has all fields non-null.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FrtTabFactorySalerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind's cast means the layout root must be a
   * QMUIWindowInsetLayout.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final QMUIViewPager viewPager;

  private FrtTabFactorySalerBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull QMUITopBarLayout topbar,
      @NonNull QMUIViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtTabFactorySalerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtTabFactorySalerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional addView below attaches instead, and the
    // inflater still uses a non-null parent to build the root's layout params.
    View root = inflater.inflate(R.layout.frt_tab_factory_saler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtTabFactorySalerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      QMUIViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if all three lookups returned a view; a root of another type throws
      // ClassCastException here.
      return new FrtTabFactorySalerBinding((QMUIWindowInsetLayout) rootView, magicIndicator, topbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
