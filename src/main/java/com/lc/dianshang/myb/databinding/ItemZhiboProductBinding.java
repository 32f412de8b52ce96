/*
 * Binds the item_zhibo_product layout, exposing its RelativeLayout root and seven children: five
 * TextViews, an ImageFilterView and a QMUIRelativeLayout. inflate always creates the tree
 * unattached, adds it to the parent only when asked, then hands the root to bind. bind finds each
 * child by id in field order and builds the binding, or throws a NullPointerException naming the
 * first absent id. The instance only stores references and sets no text, images or listeners.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ItemZhiboProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView orderTv;

  /**
   * Typed as ImageFilterView, so a view under pic_iv of any other class fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageFilterView picIv;

  @NonNull
  public final QMUIRelativeLayout picRl;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView titleTv;

  private ItemZhiboProductBinding(@NonNull RelativeLayout rootView, @NonNull TextView goTv,
      @NonNull TextView moneyTv, @NonNull TextView orderTv, @NonNull ImageFilterView picIv,
      @NonNull QMUIRelativeLayout picRl, @NonNull TextView tagTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.goTv = goTv;
    this.moneyTv = moneyTv;
    this.orderTv = orderTv;
    this.picIv = picIv;
    this.picRl = picRl;
    this.tagTv = tagTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhiboProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhiboProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zhibo_product, parent, false);
    // With attachToParent true, the parent must be non-null; addView then places the root as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a view is missing, the root stays in the parent while the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static ItemZhiboProductBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named in the error.
    int id;
    missingId: {
      // Lookups start at go_tv and follow field order; id always holds the id of the lookup in
      // progress, which the error path reads after a break.
      id = R.id.go_tv;
      TextView goTv = ViewBindings.findChildViewById(rootView, id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.order_tv;
      TextView orderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      ImageFilterView picIv = ViewBindings.findChildViewById(rootView, id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.pic_rl;
      QMUIRelativeLayout picRl = ViewBindings.findChildViewById(rootView, id);
      if (picRl == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is given a root of another
      // class.
      return new ItemZhiboProductBinding((RelativeLayout) rootView, goTv, moneyTv, orderTv, picIv,
          picRl, tagTv, titleTv);
    }
    // Reached only through a break; the message carries the full resource name of the first id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
