/*
 * Binds R.layout.header_coin, a LinearLayout root with two required TextViews. Every inflate path
 * ends in bind, which builds the binding only if both TextViews exist.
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

import com.lc.dianshang.myb.R;

public final class HeaderCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerCoinMoneyTv;

  @NonNull
  public final TextView headerWalletWithdrawTv;

  /**
   * Private; bind is the only caller and has already checked both views for null.
   */
  private HeaderCoinBinding(@NonNull LinearLayout rootView, @NonNull TextView headerCoinMoneyTv,
      @NonNull TextView headerWalletWithdrawTv) {
    this.rootView = rootView;
    this.headerCoinMoneyTv = headerCoinMoneyTv;
    this.headerWalletWithdrawTv = headerWalletWithdrawTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout's own root reaches bind; the parent, if given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.header_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCoinBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups run in order; if both are missing, id still holds header_coin_money_tv, and
    // that ID is the one reported.
    missingId: {
      id = R.id.header_coin_money_tv;
      TextView headerCoinMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (headerCoinMoneyTv == null) {
        break missingId;
      }

      id = R.id.header_wallet_withdraw_tv;
      TextView headerWalletWithdrawTv = ViewBindings.findChildViewById(rootView, id);
      if (headerWalletWithdrawTv == null) {
        break missingId;
      }

      return new HeaderCoinBinding((LinearLayout) rootView, headerCoinMoneyTv,
          headerWalletWithdrawTv);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
