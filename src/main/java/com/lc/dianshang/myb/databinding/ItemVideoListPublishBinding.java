/*
 * Binds the item_video_list_publish layout, a ConstraintLayout root with three ImageFilterViews,
 * one plain ImageView and three TextViews. bind finds the seven children by id in declaration
 * order and returns a holder with every field set. If an id cannot be found, it throws a
 * NullPointerException naming the first such id. Both inflate overloads create the tree and pass
 * its root straight to bind.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class ItemVideoListPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Declared as ImageFilterView, while ivEdit is a plain ImageView; each lookup must yield a
   * compatible class, so changing a view's class in the layout means changing its field type here
   * too.
   */
  @NonNull
  public final ImageFilterView ivMask;

  @NonNull
  public final ImageFilterView ivSwich;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopName;

  private ItemVideoListPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView img, @NonNull ImageView ivEdit, @NonNull ImageFilterView ivMask,
      @NonNull ImageFilterView ivSwich, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.img = img;
    this.ivEdit = ivEdit;
    this.ivMask = ivMask;
    this.ivSwich = ivSwich;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params but is not attached to here; the addView
    // below does that, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_list_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable holds the id of the step that failed, since each step writes it before looking
   * up.
   */
  @NonNull
  public static ItemVideoListPublishBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageFilterView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_swich;
      ImageFilterView ivSwich = ViewBindings.findChildViewById(rootView, id);
      if (ivSwich == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must also be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ItemVideoListPublishBinding((ConstraintLayout) rootView, img, ivEdit, ivMask,
          ivSwich, tvDate, tvName, tvShopName);
    }
    // The id is turned back into its resource name so the exception message names the view not
    // found, such as tv_shop_name when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
