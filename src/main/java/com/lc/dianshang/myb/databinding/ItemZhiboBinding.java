package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

/**
 * View binding for the layout "item_zhibo", providing:
 * <li>Direct access to all views that have IDs and binding fields
 * <li>Method {@link #inflate(android.view.LayoutInflater)} to create, inflate, and <b>bind</b> views in one step
 * <li>Method {@link #bind(View)} to bind to a previously-inflated view
 * 
 * @see ViewBindings
 */
public final class ItemZhiboBinding implements ViewBinding {
  private final QMUIRelativeLayout rootView;

  /**
   * Direct link to view with ID bg_iv
   */
  public final ImageView bgIv;

  /**
   * Direct link to view with ID bg_iv_cover
   */
  public final ImageView bgIvCover;

  /**
   * Direct link to view with ID content_tv
   */
  public final TextView contentTv;

  /**
   * Direct link to view with ID name_tv
   */
  public final TextView nameTv;

  /**
   * Direct link to view with ID num_tv
   */
  public final TextView numTv;

  /**
   * Direct link to view with ID on_air_tv
   */
  public final ImageView onAirTv;

  /**
   * Direct link to view with ID price_tv
   */
  public final TextView priceTv;

  /**
   * Several parameters share a type: four TextViews and three ImageViews. Swapping two of them
   * still compiles but puts the wrong view in a field, so the order must match the call in bind.
   */
  private ItemZhiboBinding(QMUIRelativeLayout rootView, ImageView bgIv, ImageView bgIvCover,
      TextView contentTv, TextView nameTv, TextView numTv, ImageView onAirTv, TextView priceTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.bgIvCover = bgIvCover;
    this.contentTv = contentTv;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.onAirTv = onAirTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhiboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhiboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root its layout params from the parent.
    // With true, LayoutInflater would return the parent instead of the item root, and bind would
    // get the wrong view.
    View root = inflater.inflate(R.layout.item_zhibo, parent, false);
    if (attachToParent) {
      // The parent is nullable, so asking to attach with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhiboBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return. The id variable then still holds the first ID
    // whose view was not found.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.bg_iv_cover;
      ImageView bgIvCover = ViewBindings.findChildViewById(rootView, id);
      if (bgIvCover == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.on_air_tv;
      ImageView onAirTv = ViewBindings.findChildViewById(rootView, id);
      if (onAirTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a QMUIRelativeLayout, for example when the
      // view came from another layout.
      return new ItemZhiboBinding((QMUIRelativeLayout) rootView, bgIv, bgIvCover, contentTv,
          nameTv, numTv, onAirTv, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing view, so the absent ID is named
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
