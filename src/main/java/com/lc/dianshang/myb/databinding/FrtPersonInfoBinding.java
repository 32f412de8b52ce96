/*
 * Turns the frt_person_info layout into typed references to five required children, iv1,
 * personInfoHeader, personInfoNameEd, sureTv and topbar, and the QMUIWindowInsetLayout root.
 * inflate builds the tree and passes it to bind. bind looks up each child by id and calls the
 * private constructor only when all are present. As a result, a returned binding never holds a
 * null view, and a missing one surfaces as an exception naming its id.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtPersonInfoBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; it must be a QMUIWindowInsetLayout because bind casts to
   * that type.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final QMUIRadiusImageView personInfoHeader;

  @NonNull
  public final EditText personInfoNameEd;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Only bind calls this; it stores the found views without further checks.
   */
  private FrtPersonInfoBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull ImageView iv1,
      @NonNull QMUIRadiusImageView personInfoHeader, @NonNull EditText personInfoNameEd,
      @NonNull TextView sureTv, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.personInfoHeader = personInfoHeader;
    this.personInfoNameEd = personInfoNameEd;
    this.sureTv = sureTv;
    this.topbar = topbar;
  }

  /**
   * Returns the concrete root type rather than View, so no cast is needed by callers.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so layout params can be built for the root; attaching is
   * a separate addView call, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FrtPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frt_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtPersonInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups stop at the first id not found. If both person_info_name_ed and sure_tv are missing,
    // only person_info_name_ed is reported and sure_tv is never searched.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.person_info_header;
      QMUIRadiusImageView personInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (personInfoHeader == null) {
        break missingId;
      }

      id = R.id.person_info_name_ed;
      // The generic lookup result is cast to EditText on assignment, so a view with this id of
      // another class throws ClassCastException here.
      EditText personInfoNameEd = ViewBindings.findChildViewById(rootView, id);
      if (personInfoNameEd == null) {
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

      // The root cast is reached only after all five lookups pass; a root of another type fails
      // here with ClassCastException.
      return new FrtPersonInfoBinding((QMUIWindowInsetLayout) rootView, iv1, personInfoHeader,
          personInfoNameEd, sureTv, topbar);
    }
    // Turns the failing id into its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
