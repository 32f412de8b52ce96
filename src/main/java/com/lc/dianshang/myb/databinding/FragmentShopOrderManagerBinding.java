/*
 * Gives typed, null-checked access to the views of the fragment_shop_order_manager layout: a
 * QMUIWindowInsetLayout2 root holding a MagicIndicator, a QMUITopBarLayout and a QMUIViewPager.
 * Both inflate overloads end in bind, which is also the entry point for a view tree inflated
 * elsewhere. bind finds each child by id and only then calls the private constructor, so every
 * instance has all its fields set. The references are final and nothing else is stored, so one
 * instance describes exactly one inflated tree.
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
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentShopOrderManagerBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final QMUIViewPager viewPager;

  private FragmentShopOrderManagerBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull QMUITopBarLayout topbar,
      @NonNull QMUIViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params for parent
    // without adding the view; the add happens in the next step, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_shop_order_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopOrderManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Lookups run in the order listed, so with magicIndicator present and topbar absent, id holds
    // R.id.topbar when the break runs and the message names topbar; viewPager is then never
    // checked.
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

      return new FragmentShopOrderManagerBinding((QMUIWindowInsetLayout2) rootView, magicIndicator,
          topbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
