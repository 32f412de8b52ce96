/*
 * Binds the header_zhibo_new layout to ten views: the root LinearLayout, exposed as headerZhibo,
 * plus three ImageViews, a LinearLayout, a LinearLayoutCompat, two RecyclerViews and two
 * TextViews. Both inflate methods pass the new root to bind, which can also wrap an existing view.
 * bind casts the root, then looks up the nine child views by id in a fixed order. It builds the
 * binding only when all nine are found, and otherwise throws naming the first absent id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

/**
 * Instances come only from bind, so all fields are non-null and point into the single view tree
 * whose root getRoot returns.
 */
public final class HeaderZhiboNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so headerZhibo and getRoot give the same view.
   */
  @NonNull
  public final LinearLayout headerZhibo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final ImageView ivSearch;

  /**
   * llLive is a plain LinearLayout while llType is a LinearLayoutCompat; each id must resolve to
   * its own declared class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final RecyclerView magic;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final TextView tvDrop;

  @NonNull
  public final TextView tvLocation;

  private HeaderZhiboNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerZhibo, @NonNull ImageView ivBack, @NonNull ImageView ivDrop,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llLive,
      @NonNull LinearLayoutCompat llType, @NonNull RecyclerView magic, @NonNull RecyclerView rv1,
      @NonNull TextView tvDrop, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.headerZhibo = headerZhibo;
    this.ivBack = ivBack;
    this.ivDrop = ivDrop;
    this.ivSearch = ivSearch;
    this.llLive = llLive;
    this.llType = llType;
    this.magic = magic;
    this.rv1 = rv1;
    this.tvDrop = tvDrop;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is returned unattached and without LayoutParams from a
   * container.
   */
  @NonNull
  public static HeaderZhiboNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderZhiboNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's LayoutParams; it is attached afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_zhibo_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderZhiboNewBinding bind(@NonNull View rootView) {
    int id;
    // The cast at the top needs a LinearLayout root; otherwise ClassCastException is thrown before
    // any id is looked up.
    missingId: {
      // The root view itself is the header_zhibo layout
      LinearLayout headerZhibo = (LinearLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_drop;
      ImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      // The lookups stop at the first null. If iv_search is absent, iv_back and iv_drop are found,
      // ll_live onward are skipped, and the message names iv_search.
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayoutCompat llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.magic;
      RecyclerView magic = ViewBindings.findChildViewById(rootView, id);
      if (magic == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.tv_drop;
      TextView tvDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvDrop == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // rootView is passed both as the root and as headerZhibo, so the two fields share one view.
      return new HeaderZhiboNewBinding((LinearLayout) rootView, headerZhibo, ivBack, ivDrop,
          ivSearch, llLive, llType, magic, rv1, tvDrop, tvLocation);
    }
    // id holds the id whose lookup failed, and getResourceName gives the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
