/*
 * Binds the frt_zhibo_list layout, whose root is a LinearLayout with a SmartRefreshLayout named
 * pull and a RecyclerView named rv under it. inflate creates the tree, and bind checks for both
 * IDs before building the binding, so any binding that exists holds both views.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FrtZhiboListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView rv;

  private FrtZhiboListBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout pull,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.pull = pull;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtZhiboListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtZhiboListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frt_zhibo_list, parent, false);
    // A true attachToParent needs a non-null parent, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtZhiboListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // pull is checked before rv, so when both are missing the exception names only pull.
    missingId: {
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

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new FrtZhiboListBinding((LinearLayout) rootView, pull, rv);
    }
    // getResourceName turns the last checked ID into its full name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
