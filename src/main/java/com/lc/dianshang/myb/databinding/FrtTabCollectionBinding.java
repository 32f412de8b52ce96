/*
 * Binds the frt_tab_collection layout to typed view fields. Both inflate overloads build the tree
 * and pass it to bind, which finds each required child by ID and either returns a binding holding
 * all six or throws naming the first one absent. The fields are final and set once by the private
 * constructor, so a binding always refers to the tree it was built from.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FrtTabCollectionBinding implements ViewBinding {
  /**
   * bind casts the given view to this type, so the layout's top element must be a
   * QMUIWindowInsetLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final CheckBox bottomAllCb;

  @NonNull
  public final RelativeLayout bottomDelRl;

  @NonNull
  public final TextView bottomDelTv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final QMUIViewPager viewPager;

  private FrtTabCollectionBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull CheckBox bottomAllCb, @NonNull RelativeLayout bottomDelRl,
      @NonNull TextView bottomDelTv, @NonNull MagicIndicator magicIndicator,
      @NonNull QMUITopBarLayout topbar, @NonNull QMUIViewPager viewPager) {
    this.rootView = rootView;
    this.bottomAllCb = bottomAllCb;
    this.bottomDelRl = bottomDelRl;
    this.bottomDelTv = bottomDelTv;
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
  public static FrtTabCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtTabCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while not attaching lets the inflater take layout params from it; attaching is
    // done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frt_tab_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first miss: if bottom_all_cb is found but bottom_del_rl is not, id still
   * holds R.id.bottom_del_rl at the break, the exception names it, and the later four are never
   * searched.
   */
  @NonNull
  public static FrtTabCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bottom_all_cb;
      CheckBox bottomAllCb = ViewBindings.findChildViewById(rootView, id);
      if (bottomAllCb == null) {
        break missingId;
      }

      id = R.id.bottom_del_rl;
      RelativeLayout bottomDelRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomDelRl == null) {
        break missingId;
      }

      id = R.id.bottom_del_tv;
      TextView bottomDelTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomDelTv == null) {
        break missingId;
      }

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

      // Reached only after all six lookups succeed, so the root cast is the last check.
      return new FrtTabCollectionBinding((QMUIWindowInsetLayout) rootView, bottomAllCb,
          bottomDelRl, bottomDelTv, magicIndicator, topbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
