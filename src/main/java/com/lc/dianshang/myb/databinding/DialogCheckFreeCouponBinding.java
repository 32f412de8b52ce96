/*
 * Binds the dialog_check_free_coupon layout: a cancel button, an OK button and a number edit text
 * under a QMUILinearLayout root. bind finds the three views in that order and throws an error that
 * names the first missing id.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class DialogCheckFreeCouponBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btOk;

  /**
   * Like the other fields, this is set once in the private constructor and never reassigned.
   */
  @NonNull
  public final EditText etNum;

  private DialogCheckFreeCouponBinding(@NonNull QMUILinearLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull MaterialButton btOk, @NonNull EditText etNum) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.etNum = etNum;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckFreeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckFreeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; attaching is a separate addView call, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_free_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckFreeCouponBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      MaterialButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      // If rootView is not a QMUILinearLayout, this cast throws ClassCastException rather than the
      // missing-view exception.
      return new DialogCheckFreeCouponBinding((QMUILinearLayout) rootView, btCancel, btOk, etNum);
    }
    // getResourceName turns the numeric id back into a readable package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
