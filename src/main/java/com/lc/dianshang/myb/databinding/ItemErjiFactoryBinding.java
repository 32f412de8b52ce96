/*
 * Binds the item_erji_factory layout: a LinearLayout root holding one required TextView with id
 * text. inflate builds the tree and passes it to bind, which returns the binding, or throws when
 * that view is absent.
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

public final class ItemErjiFactoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView text;

  private ItemErjiFactoryBinding(LinearLayout rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemErjiFactoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, which requires a
   * non-null parent.
   */
  public static ItemErjiFactoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_erji_factory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is only one lookup, so the failure path can only report R.id.text. getResourceName
   * supplies its full resource name for the message.
   */
  public static ItemErjiFactoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new ItemErjiFactoryBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
