/*
 * Binds the frt_tab_coupon layout: inflate builds the view tree and hands it to bind, which looks
 * up magicIndicator, topbar and viewPager in that order and returns a binding only if all three
 * exist. getRoot returns the same root that was passed to bind, cast to QMUIWindowInsetLayout.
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

public final class FrtTabCouponBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final QMUIViewPager viewPager;

  private FrtTabCouponBinding(@NonNull QMUIWindowInsetLayout rootView,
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

  /**
   * The one-argument form inflates with a null parent and does not attach, so the caller must
   * place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static FrtTabCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtTabCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frt_tab_coupon, parent, false);
    // parent is dereferenced here, so attachToParent true requires a non-null parent; when false,
    // parent only supplies layout params during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtTabCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // For example, with magicIndicator present and topbar absent, the block exits while id equals
    // R.id.topbar, so the thrown message names topbar and viewPager is not searched.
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

      return new FrtTabCouponBinding((QMUIWindowInsetLayout) rootView, magicIndicator, topbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
