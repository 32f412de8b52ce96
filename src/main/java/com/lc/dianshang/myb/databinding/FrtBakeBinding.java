/*
 * Binds the frt_bake layout, which pairs a MagicIndicator with a ViewPager under a top bar.
 * inflate builds the tree and passes its root to bind. bind finds magic, topbar and viewPager in
 * that order and returns a binding holding all three, or throws naming the first one not found.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FrtBakeBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final ViewPager viewPager;

  private FrtBakeBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull MagicIndicator magic,
      @NonNull QMUITopBarLayout topbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magic = magic;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }

  @NonNull
  @Override
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtBakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtBakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding manually makes the returned root the layout root itself. A null
    // parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.frt_bake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtBakeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // If the layout lacks viewPager but has the other two, the first two lookups succeed and the
    // error names viewPager.
    missingId: {
      id = R.id.magic;
      MagicIndicator magic = ViewBindings.findChildViewById(rootView, id);
      if (magic == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element of frt_bake is not a QMUIWindowInsetLayout.
      return new FrtBakeBinding((QMUIWindowInsetLayout) rootView, magic, topbar, viewPager);
    }
    // getResourceName converts the failed numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
