/*
 * Binds the header_shop_pl layout: a RelativeLayout root with two text views, pjNumTv and
 * pjRateTv. Either inflate method inflates the layout and calls bind. bind finds both views and
 * returns the binding, or throws naming the first one missing.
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

public final class HeaderShopPlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pjNumTv;

  @NonNull
  public final TextView pjRateTv;

  private HeaderShopPlBinding(@NonNull RelativeLayout rootView, @NonNull TextView pjNumTv,
      @NonNull TextView pjRateTv) {
    this.rootView = rootView;
    this.pjNumTv = pjNumTv;
    this.pjRateTv = pjRateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderShopPlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderShopPlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout parameters still apply. Attaching happens only when
    // requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_shop_pl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderShopPlBinding bind(@NonNull View rootView) {
    int id;
    // pj_num_tv is checked before pj_rate_tv, so if both are absent only pj_num_tv appears in the
    // error.
    missingId: {
      id = R.id.pj_num_tv;
      TextView pjNumTv = ViewBindings.findChildViewById(rootView, id);
      if (pjNumTv == null) {
        break missingId;
      }

      id = R.id.pj_rate_tv;
      TextView pjRateTv = ViewBindings.findChildViewById(rootView, id);
      if (pjRateTv == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after both lookups succeed. Any other root type throws
      // ClassCastException.
      return new HeaderShopPlBinding((RelativeLayout) rootView, pjNumTv, pjRateTv);
    }
    // getResourceName yields the package:id/name form of whichever ID the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
