/*
 * Binds the frt_info_fabu layout, exposing its MagicIndicator, search_ed TextView and
 * QMUIViewPager as final fields. bind resolves magicIndicator, search_ed and viewPager in that
 * order and throws NullPointerException with the first missing id's name. Only after all three are
 * found does it cast the root to QMUIWindowInsetLayout and construct the binding. Both inflate
 * overloads finish in bind, so they share the same checks.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FrtInfoFabuBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Typed as TextView: the view under search_ed may be any TextView subclass, but only TextView
   * members are reachable through this field.
   */
  @NonNull
  public final TextView searchEd;

  @NonNull
  public final QMUIViewPager viewPager;

  private FrtInfoFabuBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView searchEd,
      @NonNull QMUIViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.searchEd = searchEd;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    // Returns the same root object that was passed to bind, not its parent.
    return rootView;
  }

  @NonNull
  public static FrtInfoFabuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtInfoFabuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, which bind casts; when
    // attaching, parent must be non-null.
    View root = inflater.inflate(R.layout.frt_info_fabu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtInfoFabuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.search_ed;
      TextView searchEd = ViewBindings.findChildViewById(rootView, id);
      if (searchEd == null) {
        break missingId;
      }

      id = R.id.viewPager;
      QMUIViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The only construction site, reached after all three lookups succeed.
      return new FrtInfoFabuBinding((QMUIWindowInsetLayout) rootView, magicIndicator, searchEd,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
