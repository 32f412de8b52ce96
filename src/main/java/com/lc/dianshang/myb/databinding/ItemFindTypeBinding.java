/*
 * Binds item_find_type: a ConstraintLayout root wrapping a single MaterialButton, mb_tag. inflate
 * creates the tree and hands it to bind, which returns the binding once the button is found.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;

public final class ItemFindTypeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton mbTag;

  private ItemFindTypeBinding(ConstraintLayout rootView, MaterialButton mbTag) {
    this.rootView = rootView;
    this.mbTag = mbTag;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFindTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the caller is responsible for adding getRoot to a container. With
   * true, parent must be non-null.
   */
  public static ItemFindTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The only check is mb_tag, so any failure names that id.
   */
  public static ItemFindTypeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mb_tag;
      MaterialButton mbTag = ViewBindings.findChildViewById(rootView, id);
      if (mbTag == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException instead of the
      // missing-view exception.
      return new ItemFindTypeBinding((ConstraintLayout) rootView, mbTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
