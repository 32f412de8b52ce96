/*
 * Binds the frt_city_new layout to typed fields: two RecyclerViews, four TextViews and a top bar
 * inside a QMUIWindowInsetLayout root. inflate builds the tree from R.layout.frt_city_new and
 * calls bind. bind finds each child by id in order and returns a holder only when all seven exist;
 * otherwise it throws with the name of the first missing id.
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtCityNewBinding implements ViewBinding {
  /**
   * Backs getRoot; every public field below is a view found inside this root.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  /**
   * Private, so holders come only from bind, with every view present.
   */
  private FrtCityNewBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull RecyclerView rvArea, @NonNull RecyclerView rvCity,
      @NonNull QMUITopBarLayout topbar, @NonNull TextView tvArea, @NonNull TextView tvChange,
      @NonNull TextView tvCity, @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.rvArea = rvArea;
    this.rvCity = rvCity;
    this.topbar = topbar;
    this.tvArea = tvArea;
    this.tvChange = tvChange;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtCityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtCityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. Attaching is done below so that the root
    // itself, not parent, reaches bind; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.frt_city_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtCityNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run rv_area, rv_city, topbar, then the four text views, and the first null breaks
    // out with id still holding that view's id. For example, a layout lacking both tv_change and
    // tv_city reports only tv_change.
    missingId: {
      id = R.id.rv_area;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a QMUIWindowInsetLayout.
      return new FrtCityNewBinding((QMUIWindowInsetLayout) rootView, rvArea, rvCity, topbar,
          tvArea, tvChange, tvCity, tvProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
