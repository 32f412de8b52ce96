/*
 * Binds item_home_zi, a RelativeLayout root with a divider-like view line1 and text views for
 * market price, number, price and title. bind resolves line1, tv_market_price, tv_num, tv_price
 * and tv_title in that order. It stops at the first missing one and names it in the exception.
 * inflate builds the tree and feeds it to bind.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class ItemHomeZiBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the line1 id is accepted without a cast
   * failure.
   */
  public final View line1;

  public final TextView tvMarketPrice;

  public final TextView tvNum;

  public final TextView tvPrice;

  public final TextView tvTitle;

  private ItemHomeZiBinding(RelativeLayout rootView, View line1, TextView tvMarketPrice,
      TextView tvNum, TextView tvPrice, TextView tvTitle) {
    this.rootView = rootView;
    this.line1 = line1;
    this.tvMarketPrice = tvMarketPrice;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemHomeZiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the root is added afterward only when attachToParent is
   * true, which requires a non-null parent.
   */
  public static ItemHomeZiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_zi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing id is reported. For example, with tv_num and tv_title both absent, the
   * message names tv_num, the third lookup.
   */
  public static ItemHomeZiBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws ClassCastException.
      return new ItemHomeZiBinding((RelativeLayout) rootView, line1, tvMarketPrice, tvNum, tvPrice,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
