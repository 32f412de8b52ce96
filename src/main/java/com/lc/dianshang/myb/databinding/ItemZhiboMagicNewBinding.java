/*
 * Binds the item_zhibo_magic_new layout to typed fields for its LinearLayout root and its line and
 * tv children. inflate creates the tree from R.layout.item_zhibo_magic_new and forwards the root
 * to bind. bind resolves line, then tv, and returns a binding only when both exist; otherwise it
 * throws, naming the first id it could not find. It holds the same ids and types as
 * ItemZhiboMagicBinding but inflates a different layout resource.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemZhiboMagicNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUILinearLayout line;

  @NonNull
  public final TextView tv;

  private ItemZhiboMagicNewBinding(@NonNull LinearLayout rootView,
      @NonNull QMUILinearLayout line, @NonNull TextView tv) {
    this.rootView = rootView;
    this.line = line;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhiboMagicNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhiboMagicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zhibo_magic_new, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhiboMagicNewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.line;
      // A view with id line whose class is not QMUILinearLayout fails with ClassCastException at
      // this assignment, not through the missing-view error.
      QMUILinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Both locals are non-null here, because each null check above breaks out before reaching
      // this return.
      return new ItemZhiboMagicNewBinding((LinearLayout) rootView, line, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
