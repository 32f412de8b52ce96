/*
 * Binds the search_title_2 layout: a LinearLayoutCompat root holding a QMUIButton, two ImageViews,
 * a nested LinearLayoutCompat and an EditText. inflate creates the root unattached, attaches it
 * only when attachToParent is true, and then calls bind. bind resolves the five children in field
 * order and stops at the first one that is absent. The instance is built only after all five are
 * found, so a returned binding has every field non-null.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIButton;

public final class SearchTitle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUIButton btFabu;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  /**
   * A child container found by the ll_input id; it shares the root's class but is a different
   * view.
   */
  @NonNull
  public final LinearLayoutCompat llInput;

  @NonNull
  public final EditText titleEd;

  private SearchTitle2Binding(@NonNull LinearLayoutCompat rootView, @NonNull QMUIButton btFabu,
      @NonNull ImageView iv, @NonNull ImageView ivBack, @NonNull LinearLayoutCompat llInput,
      @NonNull EditText titleEd) {
    this.rootView = rootView;
    this.btFabu = btFabu;
    this.iv = iv;
    this.ivBack = ivBack;
    this.llInput = llInput;
    this.titleEd = titleEd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument returns the layout root; parent must be non-null whenever attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.search_title_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTitle2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order. For example, if bt_fabu and iv resolve but iv_back does
      // not, the break leaves id equal to R.id.iv_back, the remaining lookups are skipped, and the
      // message names iv_back.
      id = R.id.bt_fabu;
      QMUIButton btFabu = ViewBindings.findChildViewById(rootView, id);
      if (btFabu == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayoutCompat llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.title_ed;
      // The variable's declared type fixes the expected class, so a view under title_ed that is
      // not an EditText fails with ClassCastException at this assignment.
      EditText titleEd = ViewBindings.findChildViewById(rootView, id);
      if (titleEd == null) {
        break missingId;
      }

      return new SearchTitle2Binding((LinearLayoutCompat) rootView, btFabu, iv, ivBack, llInput,
          titleEd);
    }
    // The name is resolved from whichever id caused the break, which is always one of the five
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
