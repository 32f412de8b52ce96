/*
 * Holds typed references to the three text views of the item_drop layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads build the view tree and end in bind, and a caller
 * holding an existing view can call bind directly. bind resolves every child before it constructs
 * the object, so a returned binding never has a null field.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class ItemDropBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final TextView tvItem;

  public final TextView tvLeft;

  public final TextView tvRight;

  private ItemDropBinding(LinearLayoutCompat rootView, TextView tvItem, TextView tvLeft,
      TextView tvRight) {
    this.rootView = rootView;
    this.tvItem = tvItem;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemDropBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to work out layout parameters, since attachToParent is passed as
   * false. The view is then added here when asked, so parent must be non-null whenever
   * attachToParent is true.
   */
  public static ItemDropBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDropBinding bind(View rootView) {
    int id;
    // id keeps the last id tried, so the break names the child that failed. For example, if
    // tv_item exists but tv_left does not, the message names tv_left and tv_right is never looked
    // up.
    missingId: {
      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemDropBinding((LinearLayoutCompat) rootView, tvItem, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
