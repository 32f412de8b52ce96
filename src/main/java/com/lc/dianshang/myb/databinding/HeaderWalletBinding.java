/*
 * Binds the header_wallet layout, a LinearLayout root with two TextViews under it, to typed fields
 * so callers can reach those views without doing their own id lookups. Both inflate methods pass
 * the new root to bind, which can also wrap an existing view. bind looks up each child by id and
 * builds the object only when both are present; otherwise it throws, naming the missing id.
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

/**
 * Built only by bind, so every field is non-null and refers into the same view tree as getRoot.
 */
public final class HeaderWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerWalletMoneyTv;

  @NonNull
  public final TextView headerWalletWithdrawTv;

  private HeaderWalletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerWalletMoneyTv, @NonNull TextView headerWalletWithdrawTv) {
    this.rootView = rootView;
    this.headerWalletMoneyTv = headerWalletMoneyTv;
    this.headerWalletWithdrawTv = headerWalletWithdrawTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout attributes; attaching happens
    // separately so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.header_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderWalletBinding bind(@NonNull View rootView) {
    // id records the last id looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.header_wallet_money_tv;
      TextView headerWalletMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (headerWalletMoneyTv == null) {
        break missingId;
      }

      id = R.id.header_wallet_withdraw_tv;
      TextView headerWalletWithdrawTv = ViewBindings.findChildViewById(rootView, id);
      if (headerWalletWithdrawTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new HeaderWalletBinding((LinearLayout) rootView, headerWalletMoneyTv,
          headerWalletWithdrawTv);
    }
    // If only the withdraw TextView is absent, id is R.id.header_wallet_withdraw_tv and the
    // message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
