/*
 * Wraps the item_qu layout, a LinearLayout root holding one text view exposed as quTv. inflate
 * produces the view tree and delegates to bind, which checks that the text view exists before
 * building the holder.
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

public final class ItemQuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quTv;

  private ItemQuBinding(@NonNull LinearLayout rootView, @NonNull TextView quTv) {
    this.rootView = rootView;
    this.quTv = quTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_qu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView quTv = ViewBindings.findChildViewById(rootView, R.id.qu_tv);
      // Without qu_tv the block is left and the exception below names the id. The root must also
      // be a LinearLayout for the cast that follows.
      if (quTv == null) {
        id = R.id.qu_tv;
        break missingId;
      }
      return new ItemQuBinding((LinearLayout) rootView, quTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
