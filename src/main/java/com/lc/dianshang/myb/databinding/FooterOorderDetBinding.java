/*
 * Binds the footer_oorder_det layout: a QMUILinearLayout root holding five TextViews. inflate
 * creates the tree and passes its root to bind. bind finds the five children by id in order and
 * builds the binding, throwing if any is absent. The qmll field is not a child view: bind fills it
 * with the root itself, so qmll and getRoot() return the same object.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class FooterOorderDetBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView footerCreatTimeTv;

  @NonNull
  public final TextView footerPaytypeTv;

  @NonNull
  public final TextView footerTimeTv;

  @NonNull
  public final TextView footerTradenoTv;

  @NonNull
  public final TextView footerTypeTv;

  @NonNull
  public final QMUILinearLayout qmll;

  private FooterOorderDetBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView footerCreatTimeTv, @NonNull TextView footerPaytypeTv,
      @NonNull TextView footerTimeTv, @NonNull TextView footerTradenoTv,
      @NonNull TextView footerTypeTv, @NonNull QMUILinearLayout qmll) {
    this.rootView = rootView;
    this.footerCreatTimeTv = footerCreatTimeTv;
    this.footerPaytypeTv = footerPaytypeTv;
    this.footerTimeTv = footerTimeTv;
    this.footerTradenoTv = footerTradenoTv;
    this.footerTypeTv = footerTypeTv;
    this.qmll = qmll;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterOorderDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterOorderDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the footer root, which bind casts. If parent
    // is given, it only supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.footer_oorder_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterOorderDetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five TextView lookups run in order, and the first null one exits the block with id still
    // set to it. For example, footer_time_tv is reported if it and footer_type_tv are both
    // missing.
    missingId: {
      id = R.id.footer_creat_time_tv;
      TextView footerCreatTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (footerCreatTimeTv == null) {
        break missingId;
      }

      id = R.id.footer_paytype_tv;
      TextView footerPaytypeTv = ViewBindings.findChildViewById(rootView, id);
      if (footerPaytypeTv == null) {
        break missingId;
      }

      id = R.id.footer_time_tv;
      TextView footerTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (footerTimeTv == null) {
        break missingId;
      }

      id = R.id.footer_tradeno_tv;
      TextView footerTradenoTv = ViewBindings.findChildViewById(rootView, id);
      if (footerTradenoTv == null) {
        break missingId;
      }

      id = R.id.footer_type_tv;
      TextView footerTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (footerTypeTv == null) {
        break missingId;
      }

      // qmll is taken directly from rootView rather than looked up, so it can never cause a
      // missing-view error and is the same instance as getRoot().
      QMUILinearLayout qmll = (QMUILinearLayout) rootView;

      return new FooterOorderDetBinding((QMUILinearLayout) rootView, footerCreatTimeTv,
          footerPaytypeTv, footerTimeTv, footerTradenoTv, footerTypeTv, qmll);
    }
    // Runs only after a break, and the exception message carries the resource name of the missing
    // TextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
