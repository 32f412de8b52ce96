/*
 * Binds item_dialog_zhaopin, a LinearLayoutCompat root holding an ImageView and a TextView, to
 * final fields. inflate creates the tree, and bind looks up iv_duigou, then tv_text, throwing for
 * the first one that is missing.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class ItemDialogZhaopinBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat, which getRoot returns; bind's cast fails with ClassCastException for
   * any other root type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDuigou;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so only bind creates instances, after both lookups returned views.
   */
  private ItemDialogZhaopinBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDuigou, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivDuigou = ivDuigou;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogZhaopinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogZhaopinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout's own root is bound; a given parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_dialog_zhaopin, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogZhaopinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves the failing id in place; iv_duigou is
    // checked before tv_text.
    missingId: {
      id = R.id.iv_duigou;
      ImageView ivDuigou = ViewBindings.findChildViewById(rootView, id);
      if (ivDuigou == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when both views were found; the root is cast here.
      return new ItemDialogZhaopinBinding((LinearLayoutCompat) rootView, ivDuigou, tvText);
    }
    // Example: if tv_text is absent, id is R.id.tv_text, and the message ends with a name of the
    // form <package>:id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
