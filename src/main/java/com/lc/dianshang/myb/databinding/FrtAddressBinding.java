/*
 * Binds the frt_address layout and exposes a text view, a Lottie animation view, a relative
 * layout, a refresh container, a swipe-capable recycler view and a top bar as final fields.
 * Inflation always goes through the three-argument inflate, which inflates unattached, adds the
 * root to the parent on request, and then calls bind. bind checks the six ids in order and builds
 * the binding only when all of them resolve. A missing one ends the search at once and throws with
 * that id's resource name.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FrtAddressBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView addrNewTv;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout emptyRl;

  @NonNull
  public final SmartRefreshLayout pull;

  /**
   * rv is declared as SwipeRecyclerView, so the rv element in the layout must be that type or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView rv;

  @NonNull
  public final QMUITopBarLayout topbar;

  private FrtAddressBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull TextView addrNewTv, @NonNull LottieAnimationView animationView,
      @NonNull RelativeLayout emptyRl, @NonNull SmartRefreshLayout pull,
      @NonNull SwipeRecyclerView rv, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.addrNewTv = addrNewTv;
    this.animationView = animationView;
    this.emptyRl = emptyRl;
    this.pull = pull;
    this.rv = rv;
    this.topbar = topbar;
  }

  @NonNull
  @Override
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. That way the returned view is the layout root, and
    // a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.frt_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtAddressBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Check order is addr_new_tv, animation_view, empty_rl, pull, rv, topbar. With both
    // animation_view and rv absent, only animation_view is reported.
    missingId: {
      id = R.id.addr_new_tv;
      TextView addrNewTv = ViewBindings.findChildViewById(rootView, id);
      if (addrNewTv == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.empty_rl;
      RelativeLayout emptyRl = ViewBindings.findChildViewById(rootView, id);
      if (emptyRl == null) {
        break missingId;
      }

      id = R.id.pull;
      SmartRefreshLayout pull = ViewBindings.findChildViewById(rootView, id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.rv;
      SwipeRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast demands a QMUIWindowInsetLayout root. The six views are passed in the
      // constructor's parameter order.
      return new FrtAddressBinding((QMUIWindowInsetLayout) rootView, addrNewTv, animationView,
          emptyRl, pull, rv, topbar);
    }
    // id is whichever lookup returned null, so the message names exactly one view even when
    // several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
