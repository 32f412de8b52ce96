/*
 * Binds the header_store_1 layout, a LinearLayout root with two TextViews under it, to typed
 * fields so callers can reach those views without doing their own id lookups. Callers either
 * inflate the layout through one of the two inflate methods or hand an existing view to bind. Both
 * paths end in bind, which looks up each required child and builds the object only when both are
 * present.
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
 * Instances come only from bind, through the private constructor, so each field is set once and
 * none is null.
 */
public final class HeaderStore1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerIncomeMoneyTv;

  @NonNull
  public final TextView headerIncomeWithdrawTv;

  private HeaderStore1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView headerIncomeMoneyTv, @NonNull TextView headerIncomeWithdrawTv) {
    this.rootView = rootView;
    this.headerIncomeMoneyTv = headerIncomeMoneyTv;
    this.headerIncomeWithdrawTv = headerIncomeWithdrawTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStore1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStore1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that the root's layout attributes are
    // resolved against it; the root is then added by hand, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.header_store_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStore1Binding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.header_income_money_tv;
      TextView headerIncomeMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (headerIncomeMoneyTv == null) {
        break missingId;
      }

      id = R.id.header_income_withdraw_tv;
      TextView headerIncomeWithdrawTv = ViewBindings.findChildViewById(rootView, id);
      if (headerIncomeWithdrawTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HeaderStore1Binding((LinearLayout) rootView, headerIncomeMoneyTv,
          headerIncomeWithdrawTv);
    }
    // Reached only through a break. getResourceName turns the int id into its resource name, so if
    // only the second TextView is absent the message ends in id/header_income_withdraw_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
