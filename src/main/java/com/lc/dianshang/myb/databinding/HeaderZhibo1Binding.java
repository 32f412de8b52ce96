/*
 * Binds the header_zhibo_1 layout to nine views: the root LinearLayout, exposed a second time as
 * headerZhibo, plus two ImageViews, a LinearLayoutCompat, two RecyclerViews and three TextViews.
 * Both inflate methods pass the new root to bind. bind casts the root, then looks up the other
 * eight views by id in order, and throws with the name of the first one that is absent. No state
 * is kept beyond these view references.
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
 * The constructor is private, so every instance comes from bind and all fields are non-null.
 */
public final class HeaderZhibo1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the one getRoot returns, so changes made through either reference act on one
   * view.
   */
  @NonNull
  public final LinearLayout headerZhibo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final LinearLayoutCompat llType;

  /**
   * magic and rv1 are both RecyclerViews; bind checks only that each id resolves to one, not how
   * either is set up.
   */
  @NonNull
  public final RecyclerView magic;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final TextView tvDrop;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvYugao;

  private HeaderZhibo1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerZhibo, @NonNull ImageView ivBack, @NonNull ImageView ivDrop,
      @NonNull LinearLayoutCompat llType, @NonNull RecyclerView magic, @NonNull RecyclerView rv1,
      @NonNull TextView tvDrop, @NonNull TextView tvStart, @NonNull TextView tvYugao) {
    this.rootView = rootView;
    this.headerZhibo = headerZhibo;
    this.ivBack = ivBack;
    this.ivDrop = ivDrop;
    this.llType = llType;
    this.magic = magic;
    this.rv1 = rv1;
    this.tvDrop = tvDrop;
    this.tvStart = tvStart;
    this.tvYugao = tvYugao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderZhibo1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderZhibo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's LayoutParams here; addView attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_zhibo_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderZhibo1Binding bind(@NonNull View rootView) {
    int id;
    // The cast at the top of the block needs a LinearLayout root; any other root throws
    // ClassCastException before a single id is checked. headerZhibo never takes the missing-id
    // path.
    missingId: {
      // The root view itself is the header_zhibo layout
      LinearLayout headerZhibo = (LinearLayout) rootView;

      // The lookups stop at the first null. If ll_type is absent, iv_back and iv_drop are found,
      // magic onward are skipped, and the message names ll_type.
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

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_yugao;
      TextView tvYugao = ViewBindings.findChildViewById(rootView, id);
      if (tvYugao == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as headerZhibo, so both fields hold
      // the same view.
      return new HeaderZhibo1Binding((LinearLayout) rootView, headerZhibo, ivBack, ivDrop, llType,
          magic, rv1, tvDrop, tvStart, tvYugao);
    }
    // id holds the id whose lookup failed; getResourceName turns it into the resource name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
