/*
 * Wraps the item_zhibo_magic layout, keeping its LinearLayout root plus the line and tv children
 * so callers can reach them without further lookups. The inflate methods build the tree and pass
 * its root to bind. bind finds both children and constructs the instance only if neither lookup
 * returns null.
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

public final class ItemZhiboMagicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUILinearLayout line;

  @NonNull
  public final TextView tv;

  private ItemZhiboMagicBinding(@NonNull LinearLayout rootView, @NonNull QMUILinearLayout line,
      @NonNull TextView tv) {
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
  public static ItemZhiboMagicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhiboMagicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment happens in the next
    // step, so the returned view is the item root, not the parent.
    View root = inflater.inflate(R.layout.item_zhibo_magic, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhiboMagicBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.line;
      QMUILinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is given a root of another
      // class.
      return new ItemZhiboMagicBinding((LinearLayout) rootView, line, tv);
    }
    // If line is missing, the message names line even when tv is also absent, since the block
    // stops at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
