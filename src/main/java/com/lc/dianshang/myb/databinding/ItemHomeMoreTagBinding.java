/*
 * Binds item_home_more_tag: a LinearLayout root, exposed again as pLl, holding a QMUILinearLayout
 * named line and a text view tv. bind checks line and then tv, and inflate builds the tree and
 * passes it to bind.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemHomeMoreTagBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final QMUILinearLayout line;

  public final LinearLayout pLl;

  public final TextView tv;

  private ItemHomeMoreTagBinding(LinearLayout rootView, QMUILinearLayout line, LinearLayout pLl,
      TextView tv) {
    this.rootView = rootView;
    this.line = line;
    this.pLl = pLl;
    this.tv = tv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemHomeMoreTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent, so parent must be non-null.
   */
  public static ItemHomeMoreTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_more_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeMoreTagBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      QMUILinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // pLl is the root itself, so it needs no null check; pLl and getRoot return the same object.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout pLl = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemHomeMoreTagBinding((LinearLayout) rootView, line, pLl, tv);
    }
    // id is R.id.line if the first lookup failed, otherwise R.id.tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
