/*
 * Binds the views of the frt_zhibo_end layout. inflate creates the layout and hands its root to
 * bind, which finds seven child views by ID, casts the root to QMUIWindowInsetLayout and passes
 * them all to the private constructor. The fields are final and set once, so a binding always
 * refers to the tree it was built from.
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
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtZhiboEndBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView focusTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView timeTv;

  /**
   * If the view under R.id.topbar is not a QMUITopBarLayout, bind throws ClassCastException at
   * this lookup.
   */
  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvDeleteReplay;

  @NonNull
  public final TextView tvSaveReplay;

  @NonNull
  public final TextView zanTv;

  private FrtZhiboEndBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull TextView focusTv,
      @NonNull TextView numTv, @NonNull TextView timeTv, @NonNull QMUITopBarLayout topbar,
      @NonNull TextView tvDeleteReplay, @NonNull TextView tvSaveReplay, @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.focusTv = focusTv;
    this.numTv = numTv;
    this.timeTv = timeTv;
    this.topbar = topbar;
    this.tvDeleteReplay = tvDeleteReplay;
    this.tvSaveReplay = tvSaveReplay;
    this.zanTv = zanTv;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtZhiboEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtZhiboEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here. Attaching happens separately, just below.
    View root = inflater.inflate(R.layout.frt_zhibo_end, parent, false);
    // A true attachToParent with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtZhiboEndBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // For example, if focus_tv, num_tv and time_tv are found but topbar is missing, id is left at
    // R.id.topbar and the exception names it. Lookups after that point are skipped.
    missingId: {
      id = R.id.focus_tv;
      TextView focusTv = ViewBindings.findChildViewById(rootView, id);
      if (focusTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_delete_replay;
      TextView tvDeleteReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteReplay == null) {
        break missingId;
      }

      id = R.id.tv_save_replay;
      TextView tvSaveReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveReplay == null) {
        break missingId;
      }

      id = R.id.zan_tv;
      TextView zanTv = ViewBindings.findChildViewById(rootView, id);
      if (zanTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a QMUIWindowInsetLayout.
      return new FrtZhiboEndBinding((QMUIWindowInsetLayout) rootView, focusTv, numTv, timeTv,
          topbar, tvDeleteReplay, tvSaveReplay, zanTv);
    }
    // Runs only after a break. getResourceName gives the full resource name of the missing ID for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
