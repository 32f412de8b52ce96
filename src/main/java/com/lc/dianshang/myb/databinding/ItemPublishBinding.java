/*
 * Wraps the item_publish layout, exposing five text views under a RelativeLayout root as typed
 * fields. Callers either inflate the layout or pass an existing root to bind. bind resolves every
 * text view by id and builds the holder only when all five exist, so no field of a returned
 * instance is null.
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

public final class ItemPublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemPublishContentTv;

  @NonNull
  public final TextView itemPublishDelTv;

  @NonNull
  public final TextView itemPublishLookTv;

  @NonNull
  public final TextView itemPublishTimeTv;

  @NonNull
  public final TextView itemPublishTitleTv;

  private ItemPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemPublishContentTv, @NonNull TextView itemPublishDelTv,
      @NonNull TextView itemPublishLookTv, @NonNull TextView itemPublishTimeTv,
      @NonNull TextView itemPublishTitleTv) {
    this.rootView = rootView;
    this.itemPublishContentTv = itemPublishContentTv;
    this.itemPublishDelTv = itemPublishDelTv;
    this.itemPublishLookTv = itemPublishLookTv;
    this.itemPublishTimeTv = itemPublishTimeTv;
    this.itemPublishTitleTv = itemPublishTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. With the parent given, the root still gets layout
    // params that fit it, and the addView call below attaches it only when asked, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null stores its id and leaves this labeled block, skipping the
    // constructor. The first absent view, in the order content, del, look, time, title, is the one
    // reported.
    missingId: {
      TextView itemPublishContentTv = ViewBindings.findChildViewById(rootView, R.id.item_publish_content_tv);
      if (itemPublishContentTv == null) {
        id = R.id.item_publish_content_tv;
        break missingId;
      }
      TextView itemPublishDelTv = ViewBindings.findChildViewById(rootView, R.id.item_publish_del_tv);
      if (itemPublishDelTv == null) {
        id = R.id.item_publish_del_tv;
        break missingId;
      }
      TextView itemPublishLookTv = ViewBindings.findChildViewById(rootView, R.id.item_publish_look_tv);
      if (itemPublishLookTv == null) {
        id = R.id.item_publish_look_tv;
        break missingId;
      }
      TextView itemPublishTimeTv = ViewBindings.findChildViewById(rootView, R.id.item_publish_time_tv);
      if (itemPublishTimeTv == null) {
        id = R.id.item_publish_time_tv;
        break missingId;
      }
      TextView itemPublishTitleTv = ViewBindings.findChildViewById(rootView, R.id.item_publish_title_tv);
      if (itemPublishTitleTv == null) {
        id = R.id.item_publish_title_tv;
        break missingId;
      }
      // Reached only when all five lookups succeeded. The cast also requires the root to be a
      // RelativeLayout.
      return new ItemPublishBinding((RelativeLayout) rootView, itemPublishContentTv,
          itemPublishDelTv, itemPublishLookTv, itemPublishTimeTv, itemPublishTitleTv);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
