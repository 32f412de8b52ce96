/*
 * Binds the BottomNavigationView and ViewPager of the fragment_frt__business__main layout to typed
 * fields under a QMUIWindowInsetLayout2 root. Inflating always goes through bind, which looks up
 * tab and then viewPager among the root's descendants. If either is missing, bind throws a
 * NullPointerException naming the first absent ID.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class FragmentFrtBusinessMainBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final BottomNavigationView tab;

  @NonNull
  public final ViewPager viewPager;

  private FragmentFrtBusinessMainBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull BottomNavigationView tab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrtBusinessMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrtBusinessMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so bind gets the layout root
    // itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_frt__business__main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrtBusinessMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // With tab present but viewPager absent, the second check breaks with id equal to
    // R.id.viewPager, and that name appears in the exception.
    missingId: {
      id = R.id.tab;
      BottomNavigationView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the root must be a QMUIWindowInsetLayout2, or
      // this cast throws ClassCastException.
      return new FragmentFrtBusinessMainBinding((QMUIWindowInsetLayout2) rootView, tab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
