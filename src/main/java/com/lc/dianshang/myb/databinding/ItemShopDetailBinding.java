/*
 * Binds the item_shop_detail layout, a RelativeLayout root with five TextViews, to typed fields.
 * The inflate overloads create the layout, optionally attach it, and pass the root to bind. bind
 * fetches each text view by id in order and throws, naming the first id that is absent.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class ItemShopDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShiPrice;

  @NonNull
  public final TextView tvYishou;

  /**
   * Private. Only bind calls it, after checking every view for null.
   */
  private ItemShopDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvShiPrice,
      @NonNull TextView tvYishou) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvShiPrice = tvShiPrice;
    this.tvYishou = tvYishou;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The addView below attaches the root when asked
    // and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after attaching, so if a child is missing, the exception is thrown with the root
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break skips the return, and id keeps the id of the lookup that failed.
    missingId: {
      id = R.id.tv_1;
      // Null when no descendant has this id. The assignment casts to TextView, so a view of
      // another type throws ClassCastException.
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shi_price;
      TextView tvShiPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShiPrice == null) {
        break missingId;
      }

      id = R.id.tv_yishou;
      TextView tvYishou = ViewBindings.findChildViewById(rootView, id);
      if (tvYishou == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all five lookups succeed.
      return new ItemShopDetailBinding((RelativeLayout) rootView, tv1, tvName, tvPrice, tvShiPrice,
          tvYishou);
    }
    // For example, if only tv_yishou is absent, the four earlier lookups pass and the message
    // names the resource ending in id/tv_yishou.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
