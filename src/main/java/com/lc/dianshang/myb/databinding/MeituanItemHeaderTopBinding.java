/*
 * Binds the meituan_item_header_top layout: a LinearLayout root with two TextViews, found under
 * the ids tvCurrent and tv_current and stored as tvCurrent and tvCurrent1. inflate produces an
 * unattached root, attaches it only on request, and delegates to bind. bind resolves both children
 * in order and throws on the first one that is absent, so a returned instance never has a null
 * field.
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

public final class MeituanItemHeaderTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvCurrent1;

  private MeituanItemHeaderTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrent, @NonNull TextView tvCurrent1) {
    this.rootView = rootView;
    this.tvCurrent = tvCurrent;
    this.tvCurrent1 = tvCurrent1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeituanItemHeaderTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeituanItemHeaderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the layout root as the return value; parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.meituan_item_header_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeituanItemHeaderTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup. For example, if tvCurrent resolves but tv_current
      // does not, the break leaves id equal to R.id.tv_current, and the exception names that
      // resource.
      id = R.id.tvCurrent;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      // This id is distinct from R.id.tvCurrent even though the names differ only in spelling;
      // both views must exist.
      id = R.id.tv_current;
      TextView tvCurrent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new MeituanItemHeaderTopBinding((LinearLayout) rootView, tvCurrent, tvCurrent1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
