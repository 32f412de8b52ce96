/*
 * Inflates or wraps the fragment_money_manage layout and keeps typed references to its fifteen
 * child views: a guideline, images, two clickable linear layouts, the top bar, text labels, a
 * withdraw button and a background view. inflate builds the tree and passes it to bind. bind looks
 * each child up by id in a fixed order and then calls the private constructor, so an instance
 * exists only when every child was found. Wrong view classes raise ClassCastException, and a
 * missing id raises NullPointerException naming it.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class FragmentMoneyManageBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with its concrete window-inset type, so callers need no cast.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivAvaiableMoney;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivUncomeMoney;

  @NonNull
  public final QMUILinearLayout llDetail;

  @NonNull
  public final QMUILinearLayout llRecord;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvAvaiableMoney;

  @NonNull
  public final TextView tvAvaiableMoneyHead;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyHead;

  @NonNull
  public final TextView tvUncomeMoney;

  @NonNull
  public final TextView tvUncomeMoneyHead;

  @NonNull
  public final MaterialButton tvWithdraw;

  @NonNull
  public final View viewMoneyBg;

  /**
   * Only bind calls this, after every argument has been checked against null, so the public final
   * fields are never null.
   */
  private FragmentMoneyManageBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull Guideline guideline2, @NonNull ImageView ivAvaiableMoney, @NonNull ImageView ivBg,
      @NonNull ImageView ivUncomeMoney, @NonNull QMUILinearLayout llDetail,
      @NonNull QMUILinearLayout llRecord, @NonNull QMUITopBarLayout topbar,
      @NonNull TextView tvAvaiableMoney, @NonNull TextView tvAvaiableMoneyHead,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyHead, @NonNull TextView tvUncomeMoney,
      @NonNull TextView tvUncomeMoneyHead, @NonNull MaterialButton tvWithdraw,
      @NonNull View viewMoneyBg) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.ivAvaiableMoney = ivAvaiableMoney;
    this.ivBg = ivBg;
    this.ivUncomeMoney = ivUncomeMoney;
    this.llDetail = llDetail;
    this.llRecord = llRecord;
    this.topbar = topbar;
    this.tvAvaiableMoney = tvAvaiableMoney;
    this.tvAvaiableMoneyHead = tvAvaiableMoneyHead;
    this.tvMoney = tvMoney;
    this.tvMoneyHead = tvMoneyHead;
    this.tvUncomeMoney = tvUncomeMoney;
    this.tvUncomeMoneyHead = tvUncomeMoneyHead;
    this.tvWithdraw = tvWithdraw;
    this.viewMoneyBg = viewMoneyBg;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: no layout params from a container are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false even when the caller asks to attach; the attach
    // happens below, which keeps root the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_money_manage, parent, false);
    // parent must be non-null here, since addView on a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyManageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first failure. For example, if both tv_money
      // and tv_withdraw are absent, the exception names tv_money, because it is checked earlier,
      // and the remaining lookups are skipped.
      id = R.id.guideline2;
      // findChildViewById searches the root's children and their subtrees but not the root itself.
      // A Guideline is a View in the tree, so it is found like any other child.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_avaiable_money;
      ImageView ivAvaiableMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivAvaiableMoney == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_uncome_money;
      ImageView ivUncomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivUncomeMoney == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      QMUILinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_record;
      QMUILinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_avaiable_money;
      TextView tvAvaiableMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAvaiableMoney == null) {
        break missingId;
      }

      id = R.id.tv_avaiable_money_head;
      TextView tvAvaiableMoneyHead = ViewBindings.findChildViewById(rootView, id);
      if (tvAvaiableMoneyHead == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_head;
      TextView tvMoneyHead = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyHead == null) {
        break missingId;
      }

      id = R.id.tv_uncome_money;
      TextView tvUncomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUncomeMoney == null) {
        break missingId;
      }

      id = R.id.tv_uncome_money_head;
      TextView tvUncomeMoneyHead = ViewBindings.findChildViewById(rootView, id);
      if (tvUncomeMoneyHead == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      MaterialButton tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.view_money_bg;
      // Typed as plain View, so any view class placed at this id satisfies the lookup. The other
      // lookups assign to narrower types, and a mismatched class there fails with
      // ClassCastException.
      View viewMoneyBg = ViewBindings.findChildViewById(rootView, id);
      if (viewMoneyBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a QMUIWindowInsetLayout2,
      // even after every child was found.
      return new FragmentMoneyManageBinding((QMUIWindowInsetLayout2) rootView, guideline2,
          ivAvaiableMoney, ivBg, ivUncomeMoney, llDetail, llRecord, topbar, tvAvaiableMoney,
          tvAvaiableMoneyHead, tvMoney, tvMoneyHead, tvUncomeMoney, tvUncomeMoneyHead, tvWithdraw,
          viewMoneyBg);
    }
    // Reached only through a break, with id still holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
