/*
 * Binds the frt_tab_goods_info layout to a btShoucang text view, a top bar and a pager under a
 * QMUIWindowInsetLayout root. inflate creates the tree and passes it to bind; bind resolves the
 * three children in order and constructs the binding only when none is missing, otherwise it
 * throws naming the first missing one.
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtTabGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView btShoucang;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every field has been found non-null.
   */
  private FrtTabGoodsInfoBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull TextView btShoucang, @NonNull QMUITopBarLayout topbar,
      @NonNull QMUIViewPager viewPager) {
    this.rootView = rootView;
    this.btShoucang = btShoucang;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtTabGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtTabGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens below so that bind always
    // receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.frt_tab_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtTabGoodsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // bt_shoucang is searched first, so if it and topbar are both absent the message names
    // bt_shoucang.
    missingId: {
      id = R.id.bt_shoucang;
      TextView btShoucang = ViewBindings.findChildViewById(rootView, id);
      if (btShoucang == null) {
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

      return new FrtTabGoodsInfoBinding((QMUIWindowInsetLayout) rootView, btShoucang, topbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
