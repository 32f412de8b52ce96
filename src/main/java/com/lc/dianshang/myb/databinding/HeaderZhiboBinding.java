/*
 * Binds the header_zhibo layout to seven views: the root LinearLayout, exposed as headerZhibo,
 * plus two ImageViews, a LinearLayoutCompat, two RecyclerViews and a TextView. Inflating goes
 * through inflate, which passes the new root to bind; bind can also wrap an existing view tree.
 * bind casts the root, then looks up the six child views by id in order, and either builds the
 * binding or throws with the first missing id's name.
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
 * Every instance comes from bind through the private constructor, so all fields are non-null and
 * fixed.
 */
public final class HeaderZhiboBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same view as rootView; it is not a separate child.
   */
  @NonNull
  public final LinearLayout headerZhibo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final RecyclerView magic;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final TextView tvDrop;

  private HeaderZhiboBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerZhibo, @NonNull ImageView ivBack, @NonNull ImageView ivDrop,
      @NonNull LinearLayoutCompat llType, @NonNull RecyclerView magic, @NonNull RecyclerView rv1,
      @NonNull TextView tvDrop) {
    this.rootView = rootView;
    this.headerZhibo = headerZhibo;
    this.ivBack = ivBack;
    this.ivDrop = ivDrop;
    this.llType = llType;
    this.magic = magic;
    this.rv1 = rv1;
    this.tvDrop = tvDrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and gets no LayoutParams from a container.
   */
  @NonNull
  public static HeaderZhiboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderZhiboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply the root's LayoutParams; addView runs
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.header_zhibo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderZhiboBinding bind(@NonNull View rootView) {
    int id;
    // The cast at the top needs a LinearLayout root; otherwise ClassCastException is thrown before
    // any lookup runs.
    missingId: {
      // The root view itself is the header_zhibo layout
      LinearLayout headerZhibo = (LinearLayout) rootView;

      // If iv_drop is missing, iv_back is found, the later four lookups are skipped, and id stays
      // at R.id.iv_drop for the message.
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

      // rootView is passed both as the root and as headerZhibo.
      return new HeaderZhiboBinding((LinearLayout) rootView, headerZhibo, ivBack, ivDrop, llType,
          magic, rv1, tvDrop);
    }
    // Reached only by a break; getResourceName turns the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
