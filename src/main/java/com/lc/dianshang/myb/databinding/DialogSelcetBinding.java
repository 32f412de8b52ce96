/*
 * Holds typed references to the twelve child views of the dialog_selcet layout, whose root is a
 * QMUIWindowInsetLayout, so callers reach its buttons, text views, image, LinearLayout and
 * RecyclerView without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each id once, in a fixed order, and throws a NullPointerException naming the
 * first id it cannot find. Every reference is final and set once in the private constructor, so a
 * binding object is either complete or never created.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogSelcetBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final QMUIRoundButton addCartBt;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final QMUIRoundButton buyLimitBt;

  @NonNull
  public final QMUIRoundButton buyNowBt;

  @NonNull
  public final LinearLayout doLl;

  @NonNull
  public final TextView kucunTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final QMUIRadiusImageView picIv;

  @NonNull
  public final TextView reduceTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView specTv;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private DialogSelcetBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull QMUIRoundButton addCartBt, @NonNull TextView addTv,
      @NonNull QMUIRoundButton buyLimitBt, @NonNull QMUIRoundButton buyNowBt,
      @NonNull LinearLayout doLl, @NonNull TextView kucunTv, @NonNull TextView moneyTv,
      @NonNull TextView numTv, @NonNull QMUIRadiusImageView picIv, @NonNull TextView reduceTv,
      @NonNull RecyclerView rv, @NonNull TextView specTv) {
    this.rootView = rootView;
    this.addCartBt = addCartBt;
    this.addTv = addTv;
    this.buyLimitBt = buyLimitBt;
    this.buyNowBt = buyNowBt;
    this.doLl = doLl;
    this.kucunTv = kucunTv;
    this.moneyTv = moneyTv;
    this.numTv = numTv;
    this.picIv = picIv;
    this.reduceTv = reduceTv;
    this.rv = rv;
    this.specTv = specTv;
  }

  /**
   * Narrows the ViewBinding return type to QMUIWindowInsetLayout, so callers can use that type's
   * methods without a cast.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static DialogSelcetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelcetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the returned view is the layout root and not the
    // parent, which is what bind needs. The parent is used only to build matching layout
    // parameters, and any attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_selcet, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one made by inflate. The ids are
   * searched beneath rootView in the order written, and id is reassigned before each search so the
   * failure path reports the exact view that came back null.
   */
  @NonNull
  public static DialogSelcetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if add_cart_bt and add_tv are found but buy_limit_bt is not, the break leaves id
      // set to R.id.buy_limit_bt, and the exception names that resource.
      id = R.id.add_cart_bt;
      QMUIRoundButton addCartBt = ViewBindings.findChildViewById(rootView, id);
      if (addCartBt == null) {
        break missingId;
      }

      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.buy_limit_bt;
      QMUIRoundButton buyLimitBt = ViewBindings.findChildViewById(rootView, id);
      if (buyLimitBt == null) {
        break missingId;
      }

      id = R.id.buy_now_bt;
      QMUIRoundButton buyNowBt = ViewBindings.findChildViewById(rootView, id);
      if (buyNowBt == null) {
        break missingId;
      }

      id = R.id.do_ll;
      LinearLayout doLl = ViewBindings.findChildViewById(rootView, id);
      if (doLl == null) {
        break missingId;
      }

      id = R.id.kucun_tv;
      TextView kucunTv = ViewBindings.findChildViewById(rootView, id);
      if (kucunTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      QMUIRadiusImageView picIv = ViewBindings.findChildViewById(rootView, id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.reduce_tv;
      TextView reduceTv = ViewBindings.findChildViewById(rootView, id);
      if (reduceTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.spec_tv;
      TextView specTv = ViewBindings.findChildViewById(rootView, id);
      if (specTv == null) {
        break missingId;
      }

      // The cast expects the layout root to be a QMUIWindowInsetLayout; any other root type fails
      // here with a ClassCastException, even after all twelve lookups succeed.
      return new DialogSelcetBinding((QMUIWindowInsetLayout) rootView, addCartBt, addTv, buyLimitBt,
          buyNowBt, doLl, kucunTv, moneyTv, numTv, picIv, reduceTv, rv, specTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can hold a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
