/*
 * Typed holder for the frt_collection_product layout: a LinearLayout root containing a
 * SmartRefreshLayout and a RecyclerView. Callers inflate a new tree or bind an existing one, then
 * use pull and rv directly. bind does not return a holder unless both views are found.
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

public final class FrtCollectionProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private; only bind builds it, after both lookups succeed.
   */
  private FrtCollectionProductBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout pull, @NonNull RecyclerView rv) {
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
  public static FrtCollectionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtCollectionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind needs. The attach is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.frt_collection_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtCollectionProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rv is missing, pull is found first, id then holds R.id.rv, and the exception names rv.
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

      return new FrtCollectionProductBinding((LinearLayout) rootView, pull, rv);
    }
    // Only the break path gets here; the name comes from the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
