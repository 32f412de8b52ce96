/*
 * Connects the frt_store_sucess layout to its two child views, stateApplyTv and topbar, on a
 * QMUIWindowInsetLayout root. inflate builds the tree and passes it to bind, which throws if
 * either ID is absent.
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

public final class FrtStoreSucessBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView stateApplyTv;

  @NonNull
  public final QMUITopBarLayout topbar;

  private FrtStoreSucessBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull TextView stateApplyTv, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.stateApplyTv = stateApplyTv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtStoreSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtStoreSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the inflated root is returned for bind. Attachment happens in
    // the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frt_store_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtStoreSucessBinding bind(@NonNull View rootView) {
    int id;
    // topbar is looked up only after state_apply_tv has been found, so when both are missing the
    // error names state_apply_tv.
    missingId: {
      id = R.id.state_apply_tv;
      TextView stateApplyTv = ViewBindings.findChildViewById(rootView, id);
      if (stateApplyTv == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a QMUIWindowInsetLayout.
      return new FrtStoreSucessBinding((QMUIWindowInsetLayout) rootView, stateApplyTv, topbar);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
