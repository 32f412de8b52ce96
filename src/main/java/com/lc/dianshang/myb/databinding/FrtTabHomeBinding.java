/*
 * Binds the frt_tab_home layout to an emptyLl linear layout, a MagicIndicator and a QMUIViewPager
 * under a QMUIWindowInsetLayout root. inflate builds the tree and hands it to bind, which finds
 * the three children in that order and returns a binding, or throws a NullPointerException naming
 * the first child not found.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FrtTabHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; since bind casts the incoming view, a layout whose root is another type
   * fails with ClassCastException.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final QMUIViewPager viewPager;

  private FrtTabHomeBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull LinearLayout emptyLl, @NonNull MagicIndicator magicIndicator,
      @NonNull QMUIViewPager viewPager) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes on the root have no container to resolve
   * against and the view is not attached.
   */
  @NonNull
  public static FrtTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frt_tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtTabHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // If emptyLl is found but magicIndicator is not, the break leaves id at R.id.magicIndicator
    // and the error names it; viewPager is then not looked up.
    missingId: {
      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      QMUIViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FrtTabHomeBinding((QMUIWindowInsetLayout) rootView, emptyLl, magicIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
