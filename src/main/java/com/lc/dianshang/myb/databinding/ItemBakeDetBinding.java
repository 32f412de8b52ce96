/*
 * Binds the item_bake_det layout, whose root is a QMUIFrameLayout, into one holder of thirteen
 * public views plus the root. inflate builds the tree and defers to bind. bind runs twelve lookups
 * by id in a fixed sequence and reuses the root as the qmll field without a lookup. The first
 * lookup that returns null ends the sequence and raises a NullPointerException carrying that
 * view's resource name, so the holder is either complete or never created.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class ItemBakeDetBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to qmll, since bind passes the same root object for both.
   */
  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final TextView collTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ivLl;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView lookTv;

  @NonNull
  public final CheckBox maskCb;

  @NonNull
  public final FrameLayout maskFl;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final QMUIFrameLayout qmll;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView zanTv;

  private ItemBakeDetBinding(@NonNull QMUIFrameLayout rootView, @NonNull TextView collTv,
      @NonNull TextView contentTv, @NonNull ImageView iv, @NonNull LinearLayout ivLl,
      @NonNull ImageView ivStatus, @NonNull TextView lookTv, @NonNull CheckBox maskCb,
      @NonNull FrameLayout maskFl, @NonNull TextView msgTv, @NonNull QMUIFrameLayout qmll,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.collTv = collTv;
    this.contentTv = contentTv;
    this.iv = iv;
    this.ivLl = ivLl;
    this.ivStatus = ivStatus;
    this.lookTv = lookTv;
    this.maskCb = maskCb;
    this.maskFl = maskFl;
    this.msgTv = msgTv;
    this.qmll = qmll;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.zanTv = zanTv;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBakeDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBakeDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, which keeps root as the item
    // view that bind expects. When attachToParent is true, parent has to be non-null before
    // addView runs.
    View root = inflater.inflate(R.layout.item_bake_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBakeDetBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup below breaks out of this labeled block to the throw, and id
    // still holds that lookup's value. For instance, a missing mask_fl leaves id equal to
    // R.id.mask_fl, and the checks for msg_tv through zan_tv never run.
    missingId: {
      id = R.id.coll_tv;
      TextView collTv = ViewBindings.findChildViewById(rootView, id);
      if (collTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_ll;
      LinearLayout ivLl = ViewBindings.findChildViewById(rootView, id);
      if (ivLl == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.look_tv;
      TextView lookTv = ViewBindings.findChildViewById(rootView, id);
      if (lookTv == null) {
        break missingId;
      }

      id = R.id.mask_cb;
      CheckBox maskCb = ViewBindings.findChildViewById(rootView, id);
      if (maskCb == null) {
        break missingId;
      }

      id = R.id.mask_fl;
      FrameLayout maskFl = ViewBindings.findChildViewById(rootView, id);
      if (maskFl == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      // Placed between the msg_tv and time_tv lookups without changing id, so a later failure
      // still reports the later view's id. The cast fails with ClassCastException if the root is
      // not a QMUIFrameLayout.
      QMUIFrameLayout qmll = (QMUIFrameLayout) rootView;

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.zan_tv;
      TextView zanTv = ViewBindings.findChildViewById(rootView, id);
      if (zanTv == null) {
        break missingId;
      }

      // The root appears twice in this call: once as rootView and once as qmll. Changing the order
      // of the constructor arguments would bind views to the wrong fields, since several of them
      // share the TextView type.
      return new ItemBakeDetBinding((QMUIFrameLayout) rootView, collTv, contentTv, iv, ivLl,
          ivStatus, lookTv, maskCb, maskFl, msgTv, qmll, timeTv, titleTv, zanTv);
    }
    // getResourceName turns the stored int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
