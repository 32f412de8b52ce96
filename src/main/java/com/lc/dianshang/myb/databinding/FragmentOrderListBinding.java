/*
 * Binds the fragment_order_list layout, whose root is a SmartRefreshLayout, to typed references
 * for that root and the RecyclerView inside it. inflate builds the tree and hands it to bind. bind
 * casts the root, then finds rv by id, and throws NullPointerException naming rv if it is absent.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView rv;

  private FragmentOrderListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout pull, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    // pull and rootView are the same object, so getRoot() and pull return the same view.
    this.pull = pull;
    this.rv = rv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // The root view itself is the pull-to-refresh layout.
    SmartRefreshLayout pull = (SmartRefreshLayout) rootView;

    // The cast above runs first, so a root of another type throws ClassCastException before rv is
    // ever checked.
    int id;
    missingId: {
      // Only rv is looked up by id. The root's own id could not be found this way, because
      // findChildViewById searches below the root.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentOrderListBinding((SmartRefreshLayout) rootView, pull, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
