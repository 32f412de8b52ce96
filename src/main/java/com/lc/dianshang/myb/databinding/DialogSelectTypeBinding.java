/*
 * Binds the dialog_select_type layout, rooted at a LinearLayoutCompat, to a MaterialButton and a
 * RecyclerView. inflate builds the tree and delegates to bind. bind checks button first and then
 * recyclerView, and either returns the binding or throws a NullPointerException naming the first
 * id that was not found.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;

public final class DialogSelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so callers must go through inflate or bind, which only build a binding once both
   * lookups succeed.
   */
  private DialogSelectTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton button, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the return value. Attaching is done afterward, and only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If button and recyclerView are both absent, only button is reported, because the search
      // stops at the first miss.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other type
      // throws a ClassCastException.
      return new DialogSelectTypeBinding((LinearLayoutCompat) rootView, button, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
