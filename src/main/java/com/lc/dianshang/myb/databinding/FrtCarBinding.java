/*
 * Gives typed access to the frt_car layout, whose QMUIWindowInsetLayout2 root holds a top bar, a
 * SmartRefreshLayout, a RecyclerView, a RelativeLayout, a CheckBox and four TextViews. Callers
 * inflate or bind once, then reach the views through the public fields. bind checks nine ids in a
 * fixed order and never returns a partly filled holder.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FrtCarBinding implements ViewBinding {
  /**
   * Root of the tree that the other fields are found in; callers reach it only through getRoot,
   * which returns the layout's concrete root type.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView btDel;

  @NonNull
  public final TextView btSave;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this, after all nine lookups have returned non-null views.
   */
  private FrtCarBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull RelativeLayout bottomRl, @NonNull TextView btDel, @NonNull TextView btSave,
      @NonNull CheckBox cbAll, @NonNull SmartRefreshLayout pull, @NonNull RecyclerView rv,
      @NonNull QMUITopBarLayout topbar, @NonNull TextView tv1, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.bottomRl = bottomRl;
    this.btDel = btDel;
    this.btSave = btSave;
    this.cbAll = cbAll;
    this.pull = pull;
    this.rv = rv;
    this.topbar = topbar;
    this.tv1 = tv1;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Had true been passed, inflate would return parent rather than the layout root, and bind
    // would search from the wrong view. So the root is added by hand below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.frt_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup is followed by a break on null, so the nine checks run in field order and stop
    // at the first missing view. With tv1 absent, bottom_rl through topbar pass, id holds
    // R.id.tv1, and the error names it.
    missingId: {
      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.bt_del;
      TextView btDel = ViewBindings.findChildViewById(rootView, id);
      if (btDel == null) {
        break missingId;
      }

      id = R.id.bt_save;
      TextView btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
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

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // A root that is not a QMUIWindowInsetLayout2 fails here with ClassCastException, even
      // though every child was found.
      return new FrtCarBinding((QMUIWindowInsetLayout2) rootView, bottomRl, btDel, btSave, cbAll,
          pull, rv, topbar, tv1, tvPrice);
    }
    // Only the break path reaches here; id is the last one assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
