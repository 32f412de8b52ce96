/*
 * Binds item_dialog_store, a LinearLayout root with one required TextView, to a typed final field;
 * inflate builds the tree and passes it to bind, which throws if the TextView is missing.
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

public final class ItemDialogStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTwoClassTv;

  /**
   * Private, so instances come only from bind, which guarantees itemTwoClassTv is non-null.
   */
  private ItemDialogStoreBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTwoClassTv) {
    this.rootView = rootView;
    this.itemTwoClassTv = itemTwoClassTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout's own root is bound; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.item_dialog_store, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, a break always means item_two_class_tv is missing, and id already holds it.
    missingId: {
      id = R.id.item_two_class_tv;
      TextView itemTwoClassTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTwoClassTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemDialogStoreBinding((LinearLayout) rootView, itemTwoClassTv);
    }
    // The resource name replaces the numeric id in the message, for example one ending in
    // id/item_two_class_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
