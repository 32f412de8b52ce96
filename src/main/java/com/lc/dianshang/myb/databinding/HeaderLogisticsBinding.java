/*
 * Binds the header_logistics layout to typed fields. Either inflate method builds the view tree
 * and hands its root to bind, which looks up the two text views beneath it and returns an object
 * holding them. bind is the only path to an instance, so every instance has all fields set. The
 * root must be a QMUILinearLayout, and qmll refers to that same root rather than to a child.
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

public final class HeaderLogisticsBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView logsIdTv;

  @NonNull
  public final TextView logsTradennoTv;

  @NonNull
  public final QMUILinearLayout qmll;

  private HeaderLogisticsBinding(@NonNull QMUILinearLayout rootView, @NonNull TextView logsIdTv,
      @NonNull TextView logsTradennoTv, @NonNull QMUILinearLayout qmll) {
    this.rootView = rootView;
    this.logsIdTv = logsIdTv;
    this.logsTradennoTv = logsTradennoTv;
    this.qmll = qmll;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets the parent supply layout parameters. The view is added
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.header_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLogisticsBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so a break leaves it naming the first view that was not found.
    // For example, with logs_id_tv present and logs_tradenno_tv absent, the message ends in
    // id/logs_tradenno_tv.
    int id;
    missingId: {
      id = R.id.logs_id_tv;
      TextView logsIdTv = ViewBindings.findChildViewById(rootView, id);
      if (logsIdTv == null) {
        break missingId;
      }

      id = R.id.logs_tradenno_tv;
      TextView logsTradennoTv = ViewBindings.findChildViewById(rootView, id);
      if (logsTradennoTv == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so qmll is the root cast again. A root of
      // any other type throws ClassCastException.
      QMUILinearLayout qmll = (QMUILinearLayout) rootView;

      return new HeaderLogisticsBinding((QMUILinearLayout) rootView, logsIdTv, logsTradennoTv,
          qmll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
