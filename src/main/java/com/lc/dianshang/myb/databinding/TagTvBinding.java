/*
 * Wraps the tag_tv layout, a LinearLayout root with a single TextView, tagTv. It uses the same
 * child id as TagSpecTvBinding but inflates a different layout resource, so the binding class
 * chosen decides which layout appears. Both inflate overloads end in bind, which either builds the
 * binding or throws an exception naming the missing view.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class TagTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagTv;

  private TagTvBinding(@NonNull LinearLayout rootView, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagTvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below so that bind receives the
    // layout root and not parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tag_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagTvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With only one required view, a break always leaves id as R.id.tag_tv.
    missingId: {
      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new TagTvBinding((LinearLayout) rootView, tagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
