/*
 * Gives typed access to nine child views of the item_zhibo_product_anchor layout under a
 * RelativeLayout root. inflate produces the tree, adds it to a parent itself when asked, and
 * passes the root to bind. bind looks up each id in turn and stops at the first absent one to
 * throw an error that names it. Only when all nine are found does it call the private constructor.
 * Compared with ItemZhiboProductBinding, it carries two more views, an EditText and an ImageView,
 * alongside the same seven ids.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ItemZhiboProductAnchorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only editable view among the bound fields; the binding attaches no listeners, so reading
   * or checking its text is left to callers.
   */
  @NonNull
  public final EditText edSort;

  @NonNull
  public final TextView goTv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView orderTv;

  /**
   * ImageFilterView comes from the ConstraintLayout utils package; a view with id pic_iv of a
   * different class fails with ClassCastException during bind.
   */
  @NonNull
  public final ImageFilterView picIv;

  @NonNull
  public final QMUIRelativeLayout picRl;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView titleTv;

  private ItemZhiboProductAnchorBinding(@NonNull RelativeLayout rootView, @NonNull EditText edSort,
      @NonNull TextView goTv, @NonNull ImageView ivDel, @NonNull TextView moneyTv,
      @NonNull TextView orderTv, @NonNull ImageFilterView picIv, @NonNull QMUIRelativeLayout picRl,
      @NonNull TextView tagTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.edSort = edSort;
    this.goTv = goTv;
    this.ivDel = ivDel;
    this.moneyTv = moneyTv;
    this.orderTv = orderTv;
    this.picIv = picIv;
    this.picRl = picRl;
    this.tagTv = tagTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhiboProductAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes from the XML are not turned into
    // layout params until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhiboProductAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root; with a parent and true, it
    // would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_zhibo_product_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemZhiboProductAnchorBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named in the error.
    int id;
    missingId: {
      // The first lookup fixes the error order: with ed_sort and go_tv both absent, the break
      // happens here and the message names only ed_sort.
      id = R.id.ed_sort;
      EditText edSort = ViewBindings.findChildViewById(rootView, id);
      if (edSort == null) {
        break missingId;
      }

      id = R.id.go_tv;
      TextView goTv = ViewBindings.findChildViewById(rootView, id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.order_tv;
      TextView orderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      ImageFilterView picIv = ViewBindings.findChildViewById(rootView, id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.pic_rl;
      QMUIRelativeLayout picRl = ViewBindings.findChildViewById(rootView, id);
      if (picRl == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Every local passed here is non-null, since each null check above breaks out before the
      // return; the RelativeLayout cast can still throw ClassCastException for a root of another
      // class.
      return new ItemZhiboProductAnchorBinding((RelativeLayout) rootView, edSort, goTv, ivDel,
          moneyTv, orderTv, picIv, picRl, tagTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
