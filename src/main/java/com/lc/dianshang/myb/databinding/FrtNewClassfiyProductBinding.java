/*
 * Binds the frt_new_classfiy_product layout to typed references for its eleven required child
 * views. Both inflate methods end in bind, and callers holding a tree that is already inflated can
 * call bind directly. bind looks up each child id in a fixed order and either builds the holder or
 * throws, naming the first id it could not find. Because every field is final and filled only
 * after all lookups succeed, a holder always refers to one complete tree.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class FrtNewClassfiyProductBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which narrows the ViewBinding return type to
   * QMUIWindowInsetLayout.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final RecyclerView classRv1;

  @NonNull
  public final RecyclerView classRv2;

  @NonNull
  public final FilterBar filterbarProduct;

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
  public final RecyclerView rv1;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvAllClass;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FrtNewClassfiyProductBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull RecyclerView classRv1, @NonNull RecyclerView classRv2,
      @NonNull FilterBar filterbarProduct, @NonNull FilterTab pTab1, @NonNull FilterTab pTab2,
      @NonNull FilterTab pTab3, @NonNull SmartRefreshLayout pull, @NonNull RecyclerView rv,
      @NonNull RecyclerView rv1, @NonNull QMUITopBarLayout topbar, @NonNull TextView tvAllClass) {
    this.rootView = rootView;
    this.classRv1 = classRv1;
    this.classRv2 = classRv2;
    this.filterbarProduct = filterbarProduct;
    this.pTab1 = pTab1;
    this.pTab2 = pTab2;
    this.pTab3 = pTab3;
    this.pull = pull;
    this.rv = rv;
    this.rv1 = rv1;
    this.topbar = topbar;
    this.tvAllClass = tvAllClass;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtNewClassfiyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtNewClassfiyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false even when a parent is given, so the parent
    // supplies layout params but does not yet hold the tree; attaching is done below.
    View root = inflater.inflate(R.layout.frt_new_classfiy_product, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached by now, so a missing child still throws after the parent holds
    // the new tree.
    return bind(root);
  }

  @NonNull
  public static FrtNewClassfiyProductBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block; the last id tried is then reported.
    int id;
    // For example, if class_rv_1 and class_rv_2 are found but filterbar_product is not, the break
    // leaves id at R.id.filterbar_product and the later eight children are never searched.
    missingId: {
      id = R.id.class_rv_1;
      RecyclerView classRv1 = ViewBindings.findChildViewById(rootView, id);
      if (classRv1 == null) {
        break missingId;
      }

      id = R.id.class_rv_2;
      RecyclerView classRv2 = ViewBindings.findChildViewById(rootView, id);
      if (classRv2 == null) {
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

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_all_class;
      TextView tvAllClass = ViewBindings.findChildViewById(rootView, id);
      if (tvAllClass == null) {
        break missingId;
      }

      // The cast runs only after all eleven children are found, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      return new FrtNewClassfiyProductBinding((QMUIWindowInsetLayout) rootView, classRv1, classRv2,
          filterbarProduct, pTab1, pTab2, pTab3, pull, rv, rv1, topbar, tvAllClass);
    }
    // getResourceName gives the full name, such as package:id/filterbar_product, so the message
    // shows the id's name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
