/*
 * Binds a LinearLayout-rooted item from item_dialog_select that holds a TextView, a RecyclerView
 * and a TagFlowLayout to final fields. inflate builds the tree and calls bind. bind finds the
 * three children by id in order and throws, naming the id, at the first one that is absent.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.wight.TagFlowLayout;

public final class ItemDialogSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three fields are final and set only in the private constructor, so they stay bound to the
   * views found by bind.
   */
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TagFlowLayout tag;

  private ItemDialogSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull RecyclerView rv, @NonNull TagFlowLayout tag) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.rv = rv;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the result is the layout's own root; a given parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_dialog_select, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, which is the one the exception after the block reports;
    // name_tv is checked first, then rv, then tag.
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tag;
      TagFlowLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException here, after
      // all three lookups have passed.
      return new ItemDialogSelectBinding((LinearLayout) rootView, nameTv, rv, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
