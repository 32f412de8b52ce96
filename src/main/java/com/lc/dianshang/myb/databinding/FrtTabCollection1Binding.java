/*
 * Connects the frt_tab_collection_1 layout to six typed fields on a QMUIWindowInsetLayout root: a
 * CheckBox, a RelativeLayout with a TextView, a MagicIndicator, a top bar and a QMUIViewPager.
 * inflate builds the tree and passes the root to bind. bind checks the IDs in a fixed order and
 * constructs the binding only if none is missing. Pairing the indicator with the pager is left to
 * the caller; this class only hands out the references.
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

public final class FrtTabCollection1Binding implements ViewBinding {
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

  /**
   * Only bind calls this constructor, so each field is non-null for any instance that exists. The
   * arguments must stay in the same order as the call in bind.
   */
  private FrtTabCollection1Binding(@NonNull QMUIWindowInsetLayout rootView,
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
  public static FrtTabCollection1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtTabCollection1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params for the root. The attach flag
    // stays false so that the inflated root is what bind receives.
    View root = inflater.inflate(R.layout.frt_tab_collection_1, parent, false);
    // The root is attached only at this point, after inflation. Passing true with a null parent
    // has no parent to add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtTabCollection1Binding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID an error names. For example, if bottom_del_tv and
    // viewPager are both absent, the break happens at bottom_del_tv and viewPager is never
    // searched.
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

      // The resource IDs magicIndicator and viewPager are camelCase, unlike the snake_case IDs
      // above. The field names therefore match the IDs exactly.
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

      // The cast assumes the layout root is a QMUIWindowInsetLayout; any other root type throws
      // ClassCastException here.
      return new FrtTabCollection1Binding((QMUIWindowInsetLayout) rootView, bottomAllCb,
          bottomDelRl, bottomDelTv, magicIndicator, topbar, viewPager);
    }
    // id holds the ID of the lookup that returned null, and getResourceName turns it into its full
    // resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
