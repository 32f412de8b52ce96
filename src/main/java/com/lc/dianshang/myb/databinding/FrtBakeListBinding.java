/*
 * Binds the frt_bake_list layout, whose root is a plain LinearLayout holding a refresh container
 * and a list, with no top bar. inflate builds the tree and passes its root to bind. bind returns a
 * binding only when both pull and rv are found, and otherwise throws naming the first missing one.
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

public final class FrtBakeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView rv;

  private FrtBakeListBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout pull,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.pull = pull;
    this.rv = rv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtBakeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtBakeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attachment happens by hand, so attachToParent true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.frt_bake_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtBakeListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // pull is checked before rv. If both are missing, the error names pull.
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

      // Unlike the other bindings, the root here must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FrtBakeListBinding((LinearLayout) rootView, pull, rv);
    }
    // id holds the failed lookup's id, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
