/*
 * Wraps layout item_chat_msg, whose root is a LinearLayout holding one required TextView,
 * content_tv; bind builds the binding only after finding it, and inflate delegates to bind.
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

public final class ItemChatMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  private ItemChatMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so this returns the layout root; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_chat_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgBinding bind(@NonNull View rootView) {
    int id;
    // If content_tv is absent, the break leaves id at R.id.content_tv and the exception names that
    // view.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ItemChatMsgBinding((LinearLayout) rootView, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
