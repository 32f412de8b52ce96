/*
 * Binds the meituan_item_select_city layout, a LinearLayout root containing one TextView found by
 * the tvCity id. inflate creates the root without attaching it, adds it to the parent if asked,
 * and hands it to bind. bind resolves the child and wraps both views in a new instance, or throws
 * an exception that names the missing id.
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

public final class MeituanItemSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  private MeituanItemSelectCityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeituanItemSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeituanItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.meituan_item_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeituanItemSelectCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvCity;
      // findChildViewById searches the root's child views and returns null when none has this id,
      // which triggers the break.
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the bound view is not a LinearLayout.
      return new MeituanItemSelectCityBinding((LinearLayout) rootView, tvCity);
    }
    // The resource name of the failed id goes into the message, so a bad layout is reported by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
