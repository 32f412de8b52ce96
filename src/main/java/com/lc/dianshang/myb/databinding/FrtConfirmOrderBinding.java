/*
 * Exposes the root, top bar, list and confirm text view of the frt_confirm_order layout as fields.
 * Both inflate overloads end in bind, which resolves the three children in a fixed order. bind
 * either returns a fully filled binding or throws, so holders can use every field without null
 * checks.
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

public final class FrtConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView confirmSureTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final QMUITopBarLayout topbar;

  private FrtConfirmOrderBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull TextView confirmSureTv, @NonNull RecyclerView rv,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.confirmSureTv = confirmSureTv;
    this.rv = rv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached and its layout params are not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frt_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtConfirmOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run confirm_sure_tv, rv, topbar, and id holds the one being tried; when rv is
    // missing, the break exits with id set to R.id.rv and the exception names rv, even if topbar
    // is missing too.
    missingId: {
      id = R.id.confirm_sure_tv;
      TextView confirmSureTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmSureTv == null) {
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

      // The cast throws ClassCastException if the view passed to bind is not a
      // QMUIWindowInsetLayout, since only its children are checked above.
      return new FrtConfirmOrderBinding((QMUIWindowInsetLayout) rootView, confirmSureTv, rv,
          topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
