/*
 * Wraps the item_tv layout, whose root is itself the TextView, so bind only casts the root and
 * tvName and getRoot refer to the same view.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lc.dianshang.myb.R;

public final class ItemTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemTvBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; a null root is rejected here with its own
    // message instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException at this cast.
    TextView tvName = (TextView) rootView;

    return new ItemTvBinding((TextView) rootView, tvName);
  }
}
