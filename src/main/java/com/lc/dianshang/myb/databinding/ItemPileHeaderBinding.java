/*
 * Wraps the item_pile_header layout so callers reach its round image view as a typed field. The
 * inflate methods build the view tree and hand its root to bind, which can also be used on a view
 * inflated elsewhere.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemPileHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView header;

  private ItemPileHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params without
    // attaching it. Attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPileHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      QMUIRadiusImageView header = ViewBindings.findChildViewById(rootView, R.id.header);
      // A missing header leaves the labeled block, and the code after the block throws an
      // exception that names the id.
      if (header == null) {
        id = R.id.header;
        break missingId;
      }
      return new ItemPileHeaderBinding((RelativeLayout) rootView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
