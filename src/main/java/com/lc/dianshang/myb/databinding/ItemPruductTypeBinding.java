/*
 * Wraps the item_pruduct_type layout, whose root is itself a MaterialButton. The button field and
 * getRoot therefore return the same object, and bind needs no child lookups, only a null check and
 * casts.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;

public final class ItemPruductTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton button;

  private ItemPruductTypeBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPruductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPruductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pruduct_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPruductTypeBinding bind(@NonNull View rootView) {
    // A null root throws here with the message "rootView", before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id search is needed because the button is the root. A root of any other type fails this
    // cast with a ClassCastException.
    MaterialButton button = (MaterialButton) rootView;

    return new ItemPruductTypeBinding((MaterialButton) rootView, button);
  }
}
