/*
 * Binds the views of the item_add_product_list layout into one holder so callers can read them
 * from fields instead of looking them up again. The inflate methods build the view tree and then
 * hand it to bind. bind finds six required children by id and wraps them together with the root,
 * which getRoot returns for placement in a list or parent. If any child is absent, construction
 * stops with a NullPointerException that names the first missing id.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemAddProductListBinding implements ViewBinding {
  /**
   * Kept private so the root is reachable only through getRoot. It is typed RelativeLayout because
   * bind casts the passed root to that class and throws ClassCastException if it is anything else.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final ImageFilterView picIv;

  @NonNull
  public final QMUILinearLayout picRl;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView titleTv;

  private ItemAddProductListBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
      @NonNull TextView moneyTv, @NonNull ImageFilterView picIv, @NonNull QMUILinearLayout picRl,
      @NonNull TextView tagTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cb = cb;
    this.moneyTv = moneyTv;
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
  public static ItemAddProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToParent is false so that the parent can supply layout params
    // while the call still returns this item's own root, which bind needs; with true, the inflater
    // would return the parent instead. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_add_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddProductListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view. For
    // example, if cb is found but money_tv is not, the exception message ends with the resource
    // name of R.id.money_tv.
    int id;
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      ImageFilterView picIv = ViewBindings.findChildViewById(rootView, id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.pic_rl;
      QMUILinearLayout picRl = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemAddProductListBinding((RelativeLayout) rootView, cb, moneyTv, picIv, picRl,
          tagTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
