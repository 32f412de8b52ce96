/*
 * Turns the frt_product_order layout into typed references to two required children, pull and rv.
 * Unlike the other bindings here, its root is a plain LinearLayout. inflate builds the tree and
 * hands it to bind, which finds both children or throws, naming the first missing id.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FrtProductOrderBinding implements ViewBinding {
  /**
   * Root held as LinearLayout; bind casts the tree to this type, so the layout root must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout pull;

  @NonNull
  public final RecyclerView rv;

  private FrtProductOrderBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout pull,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.pull = pull;
    this.rv = rv;
  }

  /**
   * Returns the LinearLayout directly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so bind gets the layout root itself, then attaches by hand when asked; that
   * step needs a non-null parent.
   */
  @NonNull
  public static FrtProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frt_product_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtProductOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // pull is checked first, so if both children are missing only pull is named.
    missingId: {
      id = R.id.pull;
      SmartRefreshLayout pull = ViewBindings.findChildViewById(rootView, id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound root is not a LinearLayout, even if both children
      // are found.
      return new FrtProductOrderBinding((LinearLayout) rootView, pull, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
