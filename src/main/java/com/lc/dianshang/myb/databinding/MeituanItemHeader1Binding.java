/*
 * Binds the meituan_item_header_1 layout, exposing its LinearLayout root and the RecyclerView
 * quRv. inflate builds the tree, optionally adds it to a parent, and passes its root to bind,
 * which finds qu_rv by id or throws an error naming it.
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

public final class MeituanItemHeader1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds this RecyclerView; it sets no layout manager or adapter, so callers
   * must do that before items can show.
   */
  @NonNull
  public final RecyclerView quRv;

  private MeituanItemHeader1Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView quRv) {
    this.rootView = rootView;
    this.quRv = quRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeituanItemHeader1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeituanItemHeader1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meituan_item_header_1, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeituanItemHeader1Binding bind(@NonNull View rootView) {
    // id is recorded before the lookup so that the failure path can turn it into a resource name
    // for the message.
    int id;
    missingId: {
      id = R.id.qu_rv;
      RecyclerView quRv = ViewBindings.findChildViewById(rootView, id);
      if (quRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MeituanItemHeader1Binding((LinearLayout) rootView, quRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
