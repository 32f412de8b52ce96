/*
 * Binds the fragment_coupon_main layout, whose root is a QMUIWindowInsetLayout2, to six typed
 * child views: a top bar, a LinearLayoutCompat, two TextViews, a MaterialButton and a
 * QMUIViewPager. Both inflate methods route into bind. bind checks each child in turn and either
 * builds the object or throws, naming the first absent id.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class FragmentCouponMainBinding implements ViewBinding {
  /**
   * Typed as QMUIWindowInsetLayout2 because bind casts the passed view to that class.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final MaterialButton myBottom;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * Reached only from bind, after all six lookups have returned non-null views.
   */
  private FragmentCouponMainBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull LinearLayoutCompat llTop, @NonNull MaterialButton myBottom,
      @NonNull QMUITopBarLayout topbar, @NonNull TextView tvFree, @NonNull TextView tvLimit,
      @NonNull QMUIViewPager viewPager) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.myBottom = myBottom;
    this.topbar = topbar;
    this.tvFree = tvFree;
    this.tvLimit = tvLimit;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that the inflater returns the root itself; parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_coupon_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break carries the failing id out to the error path
    // below the block.
    missingId: {
      id = R.id.ll_top;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.my_bottom;
      MaterialButton myBottom = ViewBindings.findChildViewById(rootView, id);
      if (myBottom == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      // The lookup order ll_top, my_bottom, topbar, tv_free, tv_limit, viewPager decides which id
      // is reported when several are absent: only the first one found missing is named.
      id = R.id.viewPager;
      QMUIViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a QMUIWindowInsetLayout2.
      return new FragmentCouponMainBinding((QMUIWindowInsetLayout2) rootView, llTop, myBottom,
          topbar, tvFree, tvLimit, viewPager);
    }
    // If tv_free were absent, ll_top, my_bottom and topbar would resolve first, and the message
    // would carry the resource name of tv_free.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
