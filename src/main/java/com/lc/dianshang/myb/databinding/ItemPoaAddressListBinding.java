/*
 * Wraps the item_poa_address_list layout, exposing its two text views, its image and its inner
 * LinearLayout as typed fields. inflate builds the view tree and passes its root to bind. bind
 * looks up each child by id and throws as soon as one is absent, so every field of a holder it
 * returns is non-null.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class ItemPoaAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView poaAddress;

  @NonNull
  public final ImageView poaIv;

  @NonNull
  public final LinearLayout poaLl;

  @NonNull
  public final TextView poaTitle;

  private ItemPoaAddressListBinding(@NonNull LinearLayout rootView, @NonNull TextView poaAddress,
      @NonNull ImageView poaIv, @NonNull LinearLayout poaLl, @NonNull TextView poaTitle) {
    this.rootView = rootView;
    this.poaAddress = poaAddress;
    this.poaIv = poaIv;
    this.poaLl = poaLl;
    this.poaTitle = poaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoaAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoaAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root layout params suited to that parent. The
    // addView that follows attaches it only on request, and it needs a non-null parent when it
    // does.
    View root = inflater.inflate(R.layout.item_poa_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoaAddressListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing id breaks out to the throw. For example,
    // if both poa_iv and poa_title are absent, only poa_iv is reported.
    missingId: {
      TextView poaAddress = ViewBindings.findChildViewById(rootView, R.id.poa_address);
      if (poaAddress == null) {
        id = R.id.poa_address;
        break missingId;
      }
      ImageView poaIv = ViewBindings.findChildViewById(rootView, R.id.poa_iv);
      if (poaIv == null) {
        id = R.id.poa_iv;
        break missingId;
      }
      LinearLayout poaLl = ViewBindings.findChildViewById(rootView, R.id.poa_ll);
      if (poaLl == null) {
        id = R.id.poa_ll;
        break missingId;
      }
      TextView poaTitle = ViewBindings.findChildViewById(rootView, R.id.poa_title);
      if (poaTitle == null) {
        id = R.id.poa_title;
        break missingId;
      }
      // The cast requires the inflated root to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new ItemPoaAddressListBinding((LinearLayout) rootView, poaAddress, poaIv, poaLl,
          poaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
