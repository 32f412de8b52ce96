/*
 * Binds the item_bake_comment layout, whose root is a LinearLayout. inflate builds the view tree
 * and passes it to bind, which finds five required children by id: three TextViews, a
 * QMUIRadiusImageView and a NineGridView. bind then stores them in public final fields reached
 * alongside getRoot. A missing child aborts with a NullPointerException naming its id.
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
import com.lzy.ninegrid.NineGridView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemBakeCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final QMUIRadiusImageView headerIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final NineGridView nineGrid;

  @NonNull
  public final TextView timeTv;

  private ItemBakeCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull QMUIRadiusImageView headerIv, @NonNull TextView nameTv,
      @NonNull NineGridView nineGrid, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.headerIv = headerIv;
    this.nameTv = nameTv;
    this.nineGrid = nineGrid;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBakeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBakeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate is detached so the returned view is the item root and not the parent; the parent
    // still shapes layout params. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_bake_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBakeCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and breaks out here, the
    // code below can name that exact view. For example, a layout lacking nineGrid reports
    // R.id.nineGrid even though content_tv, header_iv and name_tv were found.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.header_iv;
      QMUIRadiusImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nineGrid;
      NineGridView nineGrid = ViewBindings.findChildViewById(rootView, id);
      if (nineGrid == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ItemBakeCommentBinding((LinearLayout) rootView, contentTv, headerIv, nameTv,
          nineGrid, timeTv);
    }
    // Converting the numeric id to its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
