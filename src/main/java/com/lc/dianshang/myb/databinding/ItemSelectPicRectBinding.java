/*
 * Wraps the item_select_pic_rect layout, exposing an image and a delete text view inside a
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind, which finds
 * both children by id and either returns a holder whose fields are all non-null or throws.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class ItemSelectPicRectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvDelete;

  private ItemSelectPicRectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.img = img;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPicRectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPicRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the parent given but false passed, the root gets layout params for that parent and
    // stays detached until the optional addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_pic_rect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPicRectBinding bind(@NonNull View rootView) {
    int id;
    // img is looked up before tv_delete, and the first one found absent is the id the exception
    // reports.
    missingId: {
      ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }
      TextView tvDelete = ViewBindings.findChildViewById(rootView, R.id.tv_delete);
      if (tvDelete == null) {
        id = R.id.tv_delete;
        break missingId;
      }
      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new ItemSelectPicRectBinding((ConstraintLayout) rootView, img, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
