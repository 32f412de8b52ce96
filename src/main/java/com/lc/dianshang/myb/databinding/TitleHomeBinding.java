/*
 * Wraps the title_home layout, a LinearLayoutCompat root with two TextViews, btCity and btSearch.
 * Both inflate overloads inflate the layout and pass the root to bind. bind resolves the two
 * children in order and gives them to the private constructor, or throws an exception naming the
 * first id it could not find.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class TitleHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btCity;

  @NonNull
  public final TextView btSearch;

  private TitleHomeBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btCity,
      @NonNull TextView btSearch) {
    this.rootView = rootView;
    this.btCity = btCity;
    this.btSearch = btSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; adding the view separately keeps the returned root as
    // the layout's own root for bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.title_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before each lookup, so a break reports the view that failed. bt_city is
    // checked before bt_search, so if both are absent the message names bt_city.
    missingId: {
      id = R.id.bt_city;
      TextView btCity = ViewBindings.findChildViewById(rootView, id);
      if (btCity == null) {
        break missingId;
      }

      id = R.id.bt_search;
      TextView btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here.
      return new TitleHomeBinding((LinearLayoutCompat) rootView, btCity, btSearch);
    }
    // The name, ending in id/bt_city or id/bt_search, tells which of the two views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
