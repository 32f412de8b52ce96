/*
 * Wraps the meituan_item_header layout, whose LinearLayout root holds one RecyclerView, and
 * exposes that list as rvCity. Both inflate overloads build the view tree without attaching it and
 * add it to the parent only on request. They then hand the root to bind, which looks up the child
 * and builds the instance, or throws naming the missing id.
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

public final class MeituanItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCity;

  private MeituanItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCity) {
    this.rootView = rootView;
    this.rvCity = rvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeituanItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeituanItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value, which bind requires, while
    // the parent still supplies layout params; parent must be non-null whenever attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.meituan_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeituanItemHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvCity;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new MeituanItemHeaderBinding((LinearLayout) rootView, rvCity);
    }
    // id still holds R.id.rvCity here, the only lookup, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
