/*
 * Binds the views of the frt_new_addr layout: several editable text fields, a check box, a confirm
 * text view and a top bar. inflate creates the tree and passes its root to bind. bind looks up
 * each required id in a fixed order and builds the binding only when every one exists. Otherwise
 * it throws with the first missing id. The object stores the root and these eight views in final
 * fields and has no behaviour beyond getRoot.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtNewAddrBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView addrNewAddrTv;

  @NonNull
  public final EditText addrNewCodeTv;

  @NonNull
  public final CheckBox addrNewDefCb;

  @NonNull
  public final EditText addrNewDelTv;

  @NonNull
  public final EditText addrNewNameTv;

  @NonNull
  public final EditText addrNewTelTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Private, so every instance comes from bind after all eight lookups succeeded; the constructor
   * itself performs no checks.
   */
  private FrtNewAddrBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull TextView addrNewAddrTv, @NonNull EditText addrNewCodeTv,
      @NonNull CheckBox addrNewDefCb, @NonNull EditText addrNewDelTv,
      @NonNull EditText addrNewNameTv, @NonNull EditText addrNewTelTv, @NonNull TextView sureTv,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.addrNewAddrTv = addrNewAddrTv;
    this.addrNewCodeTv = addrNewCodeTv;
    this.addrNewDefCb = addrNewDefCb;
    this.addrNewDelTv = addrNewDelTv;
    this.addrNewNameTv = addrNewNameTv;
    this.addrNewTelTv = addrNewTelTv;
    this.sureTv = sureTv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtNewAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtNewAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root. An attach request is
    // carried out by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.frt_new_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtNewAddrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so that after a break it identifies the failing view. The
    // declared order of the checks decides which id is reported when more than one is missing.
    missingId: {
      id = R.id.addr_new_addr_tv;
      TextView addrNewAddrTv = ViewBindings.findChildViewById(rootView, id);
      if (addrNewAddrTv == null) {
        break missingId;
      }

      id = R.id.addr_new_code_tv;
      EditText addrNewCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (addrNewCodeTv == null) {
        break missingId;
      }

      id = R.id.addr_new_def_cb;
      // The found view must actually be a CheckBox; a view of another class under this id throws
      // ClassCastException at this assignment instead of breaking out.
      CheckBox addrNewDefCb = ViewBindings.findChildViewById(rootView, id);
      if (addrNewDefCb == null) {
        break missingId;
      }

      id = R.id.addr_new_del_tv;
      EditText addrNewDelTv = ViewBindings.findChildViewById(rootView, id);
      if (addrNewDelTv == null) {
        break missingId;
      }

      id = R.id.addr_new_name_tv;
      EditText addrNewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (addrNewNameTv == null) {
        break missingId;
      }

      id = R.id.addr_new_tel_tv;
      EditText addrNewTelTv = ViewBindings.findChildViewById(rootView, id);
      if (addrNewTelTv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a QMUIWindowInsetLayout; any
      // other type throws ClassCastException here.
      return new FrtNewAddrBinding((QMUIWindowInsetLayout) rootView, addrNewAddrTv, addrNewCodeTv,
          addrNewDefCb, addrNewDelTv, addrNewNameTv, addrNewTelTv, sureTv, topbar);
    }
    // For example, if only sure_tv is missing, the six lookups before it succeed and the thrown
    // NullPointerException's message ends in id/sure_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
