/*
 * Binds the search_title_2_new layout, which uses the same ids as search_title_2: a
 * LinearLayoutCompat root with a QMUIButton, two ImageViews, a nested LinearLayoutCompat and a
 * view under title_ed. inflate creates the root unattached, adds it to the parent only if asked,
 * and then calls bind. bind finds the children in field order and throws on the first one missing.
 * It builds the instance only after all five resolve.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIButton;

public final class SearchTitle2NewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUIButton btFabu;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llInput;

  /**
   * Typed as TextView here, unlike the EditText in search_title_2, so any TextView subclass under
   * title_ed binds, EditText included.
   */
  @NonNull
  public final TextView titleEd;

  private SearchTitle2NewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIButton btFabu, @NonNull ImageView iv, @NonNull ImageView ivBack,
      @NonNull LinearLayoutCompat llInput, @NonNull TextView titleEd) {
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
  public static SearchTitle2NewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTitle2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument returns the layout root; when attachToParent is true, parent must be
    // non-null since addView is called on it.
    View root = inflater.inflate(R.layout.search_title_2_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTitle2NewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup. For example, if the first three views resolve but
      // ll_input is absent, id ends as R.id.ll_input and title_ed is never searched.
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
      // The assignment casts to TextView, so a view of another class under title_ed throws
      // ClassCastException rather than breaking out.
      TextView titleEd = ViewBindings.findChildViewById(rootView, id);
      if (titleEd == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayoutCompat.
      return new SearchTitle2NewBinding((LinearLayoutCompat) rootView, btFabu, iv, ivBack, llInput,
          titleEd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
