/*
 * Binds item_hot: a ConstraintLayout root, also exposed as rl, holding one ImageView, iv. inflate
 * builds the tree and passes it to bind, which returns the binding once iv is found.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class ItemHotBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView iv;

  public final ConstraintLayout rl;

  private ItemHotBinding(ConstraintLayout rootView, ImageView iv, ConstraintLayout rl) {
    this.rootView = rootView;
    this.iv = iv;
    this.rl = rl;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the view is added with
   * parent.addView.
   */
  public static ItemHotBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHotBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // rl is the root itself, so it cannot be missing and needs no check. A root of another type
      // throws ClassCastException here.
      ConstraintLayout rl = (ConstraintLayout) rootView;

      return new ItemHotBinding((ConstraintLayout) rootView, iv, rl);
    }
    // iv is the only lookup, so this path always reports R.id.iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
