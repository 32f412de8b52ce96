/*
 * Binds the item_zhibo_audience layout, a LinearLayout root holding a QMUIRadiusImageView and two
 * TextViews. bind finds header_iv, name_tv and po_tv in that order and stops at the first missing
 * one, throwing a NullPointerException that names it. Otherwise it returns a holder with all three
 * set.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemZhiboAudienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the QMUI radius image view, so the view with this id in the layout must be of that
   * class or a subclass, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView headerIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView poTv;

  private ItemZhiboAudienceBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView headerIv, @NonNull TextView nameTv, @NonNull TextView poTv) {
    this.rootView = rootView;
    this.headerIv = headerIv;
    this.nameTv = nameTv;
    this.poTv = poTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhiboAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhiboAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached; the addView below attaches it and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_zhibo_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhiboAudienceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The id variable is written before each lookup, so after a break it still holds the id of the
    // view that came back null.
    missingId: {
      id = R.id.header_iv;
      QMUIRadiusImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.po_tv;
      TextView poTv = ViewBindings.findChildViewById(rootView, id);
      if (poTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemZhiboAudienceBinding((LinearLayout) rootView, headerIv, nameTv, poTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
