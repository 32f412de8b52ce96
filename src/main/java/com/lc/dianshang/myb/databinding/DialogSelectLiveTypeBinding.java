/*
 * Binds the dialog_select_live_type layout, rooted at a QMUILinearLayout, to its MaterialButton,
 * the ImageView ivClose and a RecyclerView. Either inflate overload produces the tree and calls
 * bind. bind checks the three ids in order and returns a binding only when all three were found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing one.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class DialogSelectLiveTypeBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind is the only path that calls it, and only with non-null views.
   */
  private DialogSelectLiveTypeBinding(@NonNull QMUILinearLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLiveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLiveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here. Adding the view to it is done by hand
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_live_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLiveTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is button, iv_close, recyclerView. For example, if button is present but
      // iv_close is not, the break reports iv_close and recyclerView is never searched.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a QMUILinearLayout, or this cast throws a ClassCastException.
      return new DialogSelectLiveTypeBinding((QMUILinearLayout) rootView, button, ivClose,
          recyclerView);
    }
    // Only reached after a break, with id holding the first id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
