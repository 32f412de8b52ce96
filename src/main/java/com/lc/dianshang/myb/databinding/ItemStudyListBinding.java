/*
 * Binds the item_study_list layout, whose root is a QMUIFrameLayout holding an image, three text
 * views, a checkbox, a mask frame and a title. bind looks up seven children by id in a fixed order
 * and stops at the first missing one, throwing a NullPointerException that names it. Otherwise it
 * returns a holder with every field set. The root is exposed twice, through getRoot and through
 * the public qmll field, which bind fills from the root itself rather than by lookup.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class ItemStudyListBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView itemStudyListCollTv;

  @NonNull
  public final TextView itemStudyListMsgTv;

  @NonNull
  public final TextView itemStudyListZanTv;

  @NonNull
  public final CheckBox maskCb;

  @NonNull
  public final FrameLayout maskFl;

  /**
   * Always the same object as rootView, since bind passes the root in for both; no separate child
   * with this id is searched for.
   */
  @NonNull
  public final QMUIFrameLayout qmll;

  @NonNull
  public final TextView titleTv;

  private ItemStudyListBinding(@NonNull QMUIFrameLayout rootView, @NonNull ImageView imgIv,
      @NonNull TextView itemStudyListCollTv, @NonNull TextView itemStudyListMsgTv,
      @NonNull TextView itemStudyListZanTv, @NonNull CheckBox maskCb, @NonNull FrameLayout maskFl,
      @NonNull QMUIFrameLayout qmll, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.imgIv = imgIv;
    this.itemStudyListCollTv = itemStudyListCollTv;
    this.itemStudyListMsgTv = itemStudyListMsgTv;
    this.itemStudyListZanTv = itemStudyListZanTv;
    this.maskCb = maskCb;
    this.maskFl = maskFl;
    this.qmll = qmll;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_study_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If several children are missing, only the first in lookup order is reported, starting with
   * img_iv and ending with title_tv.
   */
  @NonNull
  public static ItemStudyListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.img_iv;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.item_study_list_coll_tv;
      TextView itemStudyListCollTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyListCollTv == null) {
        break missingId;
      }

      id = R.id.item_study_list_msg_tv;
      TextView itemStudyListMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyListMsgTv == null) {
        break missingId;
      }

      id = R.id.item_study_list_zan_tv;
      TextView itemStudyListZanTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyListZanTv == null) {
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

      // Taken by cast, not lookup, so it can never trigger the missing-view path; a root that is
      // not a QMUIFrameLayout throws ClassCastException here, before title_tv is checked.
      QMUIFrameLayout qmll = (QMUIFrameLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemStudyListBinding((QMUIFrameLayout) rootView, imgIv, itemStudyListCollTv,
          itemStudyListMsgTv, itemStudyListZanTv, maskCb, maskFl, qmll, titleTv);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
