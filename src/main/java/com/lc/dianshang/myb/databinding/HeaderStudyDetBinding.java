/*
 * Binds the header_study_det layout to ten children of its LinearLayout root: a JzvdStd player,
 * three LinearLayouts and six TextViews. Inflating goes through inflate, which always hands the
 * new root to bind; bind can also wrap a view tree that was inflated elsewhere. bind fetches each
 * child by id in a fixed order and fails fast with the first missing id's name. Otherwise it
 * creates an object whose fields all point into that one view tree.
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

import cn.jzvd.JzvdStd;

import com.lc.dianshang.myb.R;

/**
 * The object holds only references into one view tree. Binding the same root twice gives two
 * objects that point to the same views.
 */
public final class HeaderStudyDetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collTv;

  @NonNull
  public final LinearLayout headerBakeDetLl1;

  @NonNull
  public final LinearLayout headerBakeDetLl2;

  @NonNull
  public final LinearLayout headerBakeDetLl3;

  @NonNull
  public final TextView lookTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Found under R.id.video. The JzvdStd type is enforced only by the assignment in bind, so a view
   * of another class under that id throws ClassCastException.
   */
  @NonNull
  public final JzvdStd video;

  @NonNull
  public final TextView zanTv;

  private HeaderStudyDetBinding(@NonNull LinearLayout rootView, @NonNull TextView collTv,
      @NonNull LinearLayout headerBakeDetLl1, @NonNull LinearLayout headerBakeDetLl2,
      @NonNull LinearLayout headerBakeDetLl3, @NonNull TextView lookTv, @NonNull TextView numTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull JzvdStd video,
      @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.collTv = collTv;
    this.headerBakeDetLl1 = headerBakeDetLl1;
    this.headerBakeDetLl2 = headerBakeDetLl2;
    this.headerBakeDetLl3 = headerBakeDetLl3;
    this.lookTv = lookTv;
    this.numTv = numTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.video = video;
    this.zanTv = zanTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against a container, and it is
   * not placed in any view tree.
   */
  @NonNull
  public static HeaderStudyDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStudyDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams that fit the parent; the
    // root is attached by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.header_study_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStudyDetBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported. If time_tv is missing, the six
    // earlier lookups succeed, title_tv, video and zan_tv are never checked, and id stays at
    // R.id.time_tv.
    missingId: {
      id = R.id.coll_tv;
      TextView collTv = ViewBindings.findChildViewById(rootView, id);
      if (collTv == null) {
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

      id = R.id.look_tv;
      TextView lookTv = ViewBindings.findChildViewById(rootView, id);
      if (lookTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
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

      id = R.id.video;
      JzvdStd video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.zan_tv;
      TextView zanTv = ViewBindings.findChildViewById(rootView, id);
      if (zanTv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; with any other root type it throws ClassCastException
      // even though every child was found.
      return new HeaderStudyDetBinding((LinearLayout) rootView, collTv, headerBakeDetLl1,
          headerBakeDetLl2, headerBakeDetLl3, lookTv, numTv, timeTv, titleTv, video, zanTv);
    }
    // Reached only by a break, when id holds the id whose lookup returned null; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
