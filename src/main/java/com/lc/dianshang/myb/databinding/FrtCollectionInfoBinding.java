/*
 * Typed holder for the frt_collection_info layout: a LinearLayout root with a SmartRefreshLayout
 * and a RecyclerView. inflate builds the tree and calls bind, which finds both children by id or
 * throws, naming the first absent one.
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

public final class FrtCollectionInfoBinding implements ViewBinding {
  /**
   * Root typed as LinearLayout, so getRoot returns it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView rv;

  private FrtCollectionInfoBinding(@NonNull LinearLayout rootView,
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
  public static FrtCollectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtCollectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added manually below so that bind sees it rather than parent; attaching requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.frt_collection_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtCollectionInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // pull is checked before rv, so if both are missing only pull is named, since the first break
    // skips the rest.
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FrtCollectionInfoBinding((LinearLayout) rootView, pull, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
