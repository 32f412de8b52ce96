/*
 * Binds the footer_confirm_order layout: a QMUILinearLayout root with seven child views, five
 * TextViews and two ImageViews. Both inflate overloads create the tree and delegate to bind. bind
 * searches for the seven ids one by one inside the root and calls the private constructor only
 * after all are found. The binding only stores the views; it sets no text, images or listeners on
 * them.
 */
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class FooterConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView footerAllPriceTv;

  /**
   * The type is ImageView, so this view has no checked state of its own.
   */
  @NonNull
  public final ImageView footerCoinCb;

  @NonNull
  public final TextView footerCoinTv;

  @NonNull
  public final TextView footerNumTv;

  @NonNull
  public final ImageView footerRedCb;

  @NonNull
  public final TextView footerRedTv;

  @NonNull
  public final TextView itemOrderDetAllTv;

  private FooterConfirmOrderBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView footerAllPriceTv, @NonNull ImageView footerCoinCb,
      @NonNull TextView footerCoinTv, @NonNull TextView footerNumTv,
      @NonNull ImageView footerRedCb, @NonNull TextView footerRedTv,
      @NonNull TextView itemOrderDetAllTv) {
    this.rootView = rootView;
    this.footerAllPriceTv = footerAllPriceTv;
    this.footerCoinCb = footerCoinCb;
    this.footerCoinTv = footerCoinTv;
    this.footerNumTv = footerNumTv;
    this.footerRedCb = footerRedCb;
    this.footerRedTv = footerRedTv;
    this.itemOrderDetAllTv = itemOrderDetAllTv;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Called with attachToRoot false, inflate returns the footer root rather than parent. parent
    // is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.footer_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterConfirmOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in the constructor's argument order, and the first null one breaks
    // out. For example, with footer_red_cb and item_order_det_all_tv both absent, the message
    // names only footer_red_cb.
    missingId: {
      id = R.id.footer_all_price_tv;
      TextView footerAllPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (footerAllPriceTv == null) {
        break missingId;
      }

      id = R.id.footer_coin_cb;
      ImageView footerCoinCb = ViewBindings.findChildViewById(rootView, id);
      if (footerCoinCb == null) {
        break missingId;
      }

      id = R.id.footer_coin_tv;
      TextView footerCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (footerCoinTv == null) {
        break missingId;
      }

      id = R.id.footer_num_tv;
      TextView footerNumTv = ViewBindings.findChildViewById(rootView, id);
      if (footerNumTv == null) {
        break missingId;
      }

      id = R.id.footer_red_cb;
      ImageView footerRedCb = ViewBindings.findChildViewById(rootView, id);
      if (footerRedCb == null) {
        break missingId;
      }

      id = R.id.footer_red_tv;
      TextView footerRedTv = ViewBindings.findChildViewById(rootView, id);
      if (footerRedTv == null) {
        break missingId;
      }

      id = R.id.item_order_det_all_tv;
      TextView itemOrderDetAllTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDetAllTv == null) {
        break missingId;
      }

      // Reached only when all seven children are non-null. The root cast throws ClassCastException
      // if the layout's top view is not a QMUILinearLayout.
      return new FooterConfirmOrderBinding((QMUILinearLayout) rootView, footerAllPriceTv,
          footerCoinCb, footerCoinTv, footerNumTv, footerRedCb, footerRedTv, itemOrderDetAllTv);
    }
    // The id left by the failed lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
