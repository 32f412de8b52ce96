/*
 * Connects the frt_study_list layout, whose root is a plain LinearLayout, to a SmartRefreshLayout
 * field and a RecyclerView field. inflate builds the tree and calls bind, which returns a binding
 * only when both IDs are found below the root.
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

public final class FrtStudyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView rv;

  private FrtStudyListBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout pull,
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
  public static FrtStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that the returned view is the layout root that bind casts.
    // The branch below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.frt_study_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtStudyListBinding bind(@NonNull View rootView) {
    int id;
    // The pull lookup runs first. If it and rv are both missing, the message names pull.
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

      // This cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new FrtStudyListBinding((LinearLayout) rootView, pull, rv);
    }
    // Reached only through a break. id then holds the ID of the failed lookup, which is resolved
    // to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
