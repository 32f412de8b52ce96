/*
 * Binds the dialog_custom layout under a QMUIWindowInsetLayout root. It holds cancel, content and
 * confirm text views, a QMUILinearLayout, a LinearLayout and two more text views. bind resolves
 * all seven by id in a fixed order, and the first absent view ends the search with an error naming
 * it. After that the object only holds the references.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView dialogCancelTv;

  @NonNull
  public final TextView dialogContentTv;

  @NonNull
  public final TextView dialogSureTv;

  /**
   * qmLl and ruleLl are looked up independently from the root, so nesting between them and the
   * text views does not affect the search.
   */
  @NonNull
  public final QMUILinearLayout qmLl;

  @NonNull
  public final LinearLayout ruleLl;

  @NonNull
  public final TextView ruleTv1;

  @NonNull
  public final TextView ruleTv2;

  private DialogCustomBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull TextView dialogCancelTv, @NonNull TextView dialogContentTv,
      @NonNull TextView dialogSureTv, @NonNull QMUILinearLayout qmLl,
      @NonNull LinearLayout ruleLl, @NonNull TextView ruleTv1, @NonNull TextView ruleTv2) {
    this.rootView = rootView;
    this.dialogCancelTv = dialogCancelTv;
    this.dialogContentTv = dialogContentTv;
    this.dialogSureTv = dialogSureTv;
    this.qmLl = qmLl;
    this.ruleLl = ruleLl;
    this.ruleTv1 = ruleTv1;
    this.ruleTv2 = ruleTv2;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.dialog_cancel_tv;
      TextView dialogCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_content_tv;
      TextView dialogContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_sure_tv;
      TextView dialogSureTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSureTv == null) {
        break missingId;
      }

      id = R.id.qm_ll;
      QMUILinearLayout qmLl = ViewBindings.findChildViewById(rootView, id);
      if (qmLl == null) {
        break missingId;
      }

      id = R.id.rule_ll;
      LinearLayout ruleLl = ViewBindings.findChildViewById(rootView, id);
      if (ruleLl == null) {
        break missingId;
      }

      // The ids rule_tv_1 and rule_tv_2 map to the fields ruleTv1 and ruleTv2.
      id = R.id.rule_tv_1;
      TextView ruleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv1 == null) {
        break missingId;
      }

      id = R.id.rule_tv_2;
      TextView ruleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv2 == null) {
        break missingId;
      }

      // This is reached only after all seven lookups return views; a root that is not a
      // QMUIWindowInsetLayout then fails at this cast.
      return new DialogCustomBinding((QMUIWindowInsetLayout) rootView, dialogCancelTv,
          dialogContentTv, dialogSureTv, qmLl, ruleLl, ruleTv1, ruleTv2);
    }
    // Example: if everything up to rule_ll exists but rule_tv_1 does not, id holds R.id.rule_tv_1,
    // and the message names that id even if rule_tv_2 is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
