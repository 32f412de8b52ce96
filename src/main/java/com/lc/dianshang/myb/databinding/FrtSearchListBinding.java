/*
 * Binds the frt_search_list layout: twelve views under a QMUIWindowInsetLayout root. They are two
 * FilterBar, seven FilterTab, a SmartRefreshLayout, a RecyclerView and the topbar. inflate builds
 * the tree and bind resolves the ids one by one. bind creates the binding only after all twelve
 * are found, so each public field is non-null and fixed from then on. Otherwise it reports the
 * first missing id in a NullPointerException.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.wight.FilterBar;
import com.lc.dianshang.myb.wight.FilterTab;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FrtSearchListBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final FilterBar filterbar;

  @NonNull
  /**
   * Filter bar for products.
   */
  public final FilterBar filterbarProduct;

  /**
   * The FilterTab fields come in two groups: pTab1 to pTab3 are numbered from 1 and tab0 to tab3
   * from 0. That gives three of the first kind and four of the second.
   */
  @NonNull
  public final FilterTab pTab1;

  @NonNull
  public final FilterTab pTab2;

  @NonNull
  public final FilterTab pTab3;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FilterTab tab0;

  @NonNull
  public final FilterTab tab1;

  @NonNull
  public final FilterTab tab2;

  @NonNull
  public final FilterTab tab3;

  /**
   * Top bar container.
   */
  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Private and reached only from bind, once every one of the twelve lookups has succeeded.
   * FilterBar and FilterTab arguments repeat their types, so the order here must match the field
   * order exactly.
   */
  private FrtSearchListBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull FilterBar filterbar, @NonNull FilterBar filterbarProduct,
      @NonNull FilterTab pTab1, @NonNull FilterTab pTab2, @NonNull FilterTab pTab3,
      @NonNull SmartRefreshLayout pull, @NonNull RecyclerView rv, @NonNull FilterTab tab0,
      @NonNull FilterTab tab1, @NonNull FilterTab tab2, @NonNull FilterTab tab3,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.filterbar = filterbar;
    this.filterbarProduct = filterbarProduct;
    this.pTab1 = pTab1;
    this.pTab2 = pTab2;
    this.pTab3 = pTab3;
    this.pull = pull;
    this.rv = rv;
    this.tab0 = tab0;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attaching. The caller places
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. attachToParent true adds the root to
    // it afterwards and requires it to be non-null.
    View root = inflater.inflate(R.layout.frt_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtSearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids are checked in this order, and the first one not found is reported. If both p_tab2
      // and tab3 are missing, the message names p_tab2.
      id = R.id.filterbar;
      FilterBar filterbar = ViewBindings.findChildViewById(rootView, id);
      if (filterbar == null) {
        break missingId;
      }

      id = R.id.filterbar_product;
      FilterBar filterbarProduct = ViewBindings.findChildViewById(rootView, id);
      if (filterbarProduct == null) {
        break missingId;
      }

      id = R.id.p_tab1;
      FilterTab pTab1 = ViewBindings.findChildViewById(rootView, id);
      if (pTab1 == null) {
        break missingId;
      }

      id = R.id.p_tab2;
      FilterTab pTab2 = ViewBindings.findChildViewById(rootView, id);
      if (pTab2 == null) {
        break missingId;
      }

      id = R.id.p_tab3;
      FilterTab pTab3 = ViewBindings.findChildViewById(rootView, id);
      if (pTab3 == null) {
        break missingId;
      }

      id = R.id.pull;
      SmartRefreshLayout pull = ViewBindings.findChildViewById(rootView, id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tab0;
      FilterTab tab0 = ViewBindings.findChildViewById(rootView, id);
      if (tab0 == null) {
        break missingId;
      }

      id = R.id.tab1;
      FilterTab tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      FilterTab tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      FilterTab tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // This cast demands a QMUIWindowInsetLayout root; another root type throws
      // ClassCastException even though all twelve child views were found.
      return new FrtSearchListBinding((QMUIWindowInsetLayout) rootView, filterbar, filterbarProduct,
          pTab1, pTab2, pTab3, pull, rv, tab0, tab1, tab2, tab3, topbar);
    }
    // Resolves the failing id to its full resource name so the message names a view such as
    // filterbar_product rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
