/*
 * Binds R.layout.header_bake_det: it finds fifteen required child views under a LinearLayout root
 * and exposes them as final fields. The two inflate overloads build the tree and pass it to bind;
 * callers that already have the tree call bind directly. bind resolves the children one by one in
 * a fixed order. It constructs the binding only once none is null, so holders of an instance can
 * use every field without null checks.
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
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class HeaderBakeDetBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIButton btFollow;

  @NonNull
  public final TextView collTv;

  @NonNull
  public final TextView commentNumTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout headerBakeDetLl1;

  @NonNull
  public final LinearLayout headerBakeDetLl2;

  @NonNull
  public final LinearLayout headerBakeDetLl3;

  @NonNull
  public final QMUIRadiusImageView headerIv;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final TextView lookTv;

  /**
   * bind only locates this RecyclerView and sets no adapter or layout manager on it; any code that
   * shows items must configure it after binding.
   */
  @NonNull
  public final RecyclerView picRv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView zanTv;

  /**
   * Reached only from bind, after every argument has been checked for null, so no field is ever
   * null.
   */
  private HeaderBakeDetBinding(@NonNull LinearLayout rootView, @NonNull QMUIButton btFollow,
      @NonNull TextView collTv, @NonNull TextView commentNumTv, @NonNull TextView contentTv,
      @NonNull LinearLayout headerBakeDetLl1, @NonNull LinearLayout headerBakeDetLl2,
      @NonNull LinearLayout headerBakeDetLl3, @NonNull QMUIRadiusImageView headerIv,
      @NonNull LinearLayout llAuthor, @NonNull TextView lookTv, @NonNull RecyclerView picRv,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull TextView tvAuthor,
      @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.btFollow = btFollow;
    this.collTv = collTv;
    this.commentNumTv = commentNumTv;
    this.contentTv = contentTv;
    this.headerBakeDetLl1 = headerBakeDetLl1;
    this.headerBakeDetLl2 = headerBakeDetLl2;
    this.headerBakeDetLl3 = headerBakeDetLl3;
    this.headerIv = headerIv;
    this.llAuthor = llAuthor;
    this.lookTv = lookTv;
    this.picRv = picRv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.tvAuthor = tvAuthor;
    this.zanTv = zanTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBakeDetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the result must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBakeDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attach=false means the inflated root, not the parent, is returned.
    // That root is what bind needs to search.
    View root = inflater.inflate(R.layout.header_bake_det, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps bind working on the layout's own root; a null parent with
      // attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBakeDetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // holding the failing ID. If header_bake_det_ll2 and zan_tv were both missing, only
    // header_bake_det_ll2 would be reported, since it is searched first.
    missingId: {
      id = R.id.bt_follow;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under bt_follow fails with ClassCastException instead of returning
      // null.
      QMUIButton btFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFollow == null) {
        break missingId;
      }

      id = R.id.coll_tv;
      TextView collTv = ViewBindings.findChildViewById(rootView, id);
      if (collTv == null) {
        break missingId;
      }

      id = R.id.comment_num_tv;
      TextView commentNumTv = ViewBindings.findChildViewById(rootView, id);
      if (commentNumTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.header_bake_det_ll1;
      LinearLayout headerBakeDetLl1 = ViewBindings.findChildViewById(rootView, id);
      if (headerBakeDetLl1 == null) {
        break missingId;
      }

      id = R.id.header_bake_det_ll2;
      LinearLayout headerBakeDetLl2 = ViewBindings.findChildViewById(rootView, id);
      if (headerBakeDetLl2 == null) {
        break missingId;
      }

      id = R.id.header_bake_det_ll3;
      LinearLayout headerBakeDetLl3 = ViewBindings.findChildViewById(rootView, id);
      if (headerBakeDetLl3 == null) {
        break missingId;
      }

      id = R.id.header_iv;
      QMUIRadiusImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.ll_author;
      LinearLayout llAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.look_tv;
      TextView lookTv = ViewBindings.findChildViewById(rootView, id);
      if (lookTv == null) {
        break missingId;
      }

      id = R.id.pic_rv;
      RecyclerView picRv = ViewBindings.findChildViewById(rootView, id);
      if (picRv == null) {
        break missingId;
      }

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

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.zan_tv;
      TextView zanTv = ViewBindings.findChildViewById(rootView, id);
      if (zanTv == null) {
        break missingId;
      }

      return new HeaderBakeDetBinding((LinearLayout) rootView, btFollow, collTv, commentNumTv,
          contentTv, headerBakeDetLl1, headerBakeDetLl2, headerBakeDetLl3, headerIv, llAuthor,
          lookTv, picRv, timeTv, titleTv, tvAuthor, zanTv);
    }
    // A missing view is reported as a NullPointerException whose message carries the resource
    // name, e.g. a string ending in :id/bt_follow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
