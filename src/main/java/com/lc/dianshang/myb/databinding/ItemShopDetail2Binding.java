/*
 * Binds the item_shop_detail_2 layout, a RelativeLayout root with one ImageView and five
 * TextViews, to typed fields. inflate creates the layout, optionally attaches it, and calls bind.
 * bind resolves the six children by id in order and throws, naming the first id it cannot find.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class ItemShopDetail2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only located here. Loading an image into it is left to the caller.
   */
  @NonNull
  public final ImageView header;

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
   * Private, so bind is the only route in, and every field is non-null.
   */
  private ItemShopDetail2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView header,
      @NonNull TextView tv1, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvShiPrice, @NonNull TextView tvYishou) {
    this.rootView = rootView;
    this.header = header;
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
  public static ItemShopDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by the addView call below when
    // requested, and that call throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_shop_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a missing child throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemShopDetail2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks to the exception below, and id still holds that lookup's id.
    missingId: {
      id = R.id.header;
      // Null if no descendant has this id. The cast to ImageView on assignment throws
      // ClassCastException for a view of another type.
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tv_1;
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

      // The root cast runs only after all six children are found.
      return new ItemShopDetail2Binding((RelativeLayout) rootView, header, tv1, tvName, tvPrice,
          tvShiPrice, tvYishou);
    }
    // For example, with only tv_shi_price missing, the first four lookups succeed, and the name
    // ending in id/tv_shi_price is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
