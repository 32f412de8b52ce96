/*
 * Binds the fragment_creat_free_coupon layout, rooted in a LinearLayoutCompat, to three EditTexts,
 * a QMUILinearLayout, a TextView and a MaterialButton. Calls go from inflate to bind, which
 * resolves each child by id. bind stops at the first missing one with a NullPointerException that
 * names it; otherwise it passes all six children to the constructor.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class FragmentCreatFreeCouponBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); it holds the same object that bind was given.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etTips;

  @NonNull
  public final QMUILinearLayout llEndTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final MaterialButton tvSubmit;

  /**
   * Private: every instance comes from bind, which guarantees each argument is non-null.
   */
  private FragmentCreatFreeCouponBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etName, @NonNull EditText etNum, @NonNull EditText etTips,
      @NonNull QMUILinearLayout llEndTime, @NonNull TextView tvEndTime,
      @NonNull MaterialButton tvSubmit) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNum = etNum;
    this.etTips = etTips;
    this.llEndTime = llEndTime;
    this.tvEndTime = tvEndTime;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatFreeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root carries no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatFreeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the root instead of parent, while
    // parent, if given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_creat_free_coupon, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatFreeCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id ahead of each lookup means a break always exits with the id of the view that was
    // not found.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_tips;
      EditText etTips = ViewBindings.findChildViewById(rootView, id);
      if (etTips == null) {
        break missingId;
      }

      // ll_end_time and tv_end_time reuse the same id names as in FragmentCreatLimitCouponBinding.
      // Each lookup searches only this rootView.
      id = R.id.ll_end_time;
      QMUILinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      MaterialButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
      return new FragmentCreatFreeCouponBinding((LinearLayoutCompat) rootView, etName, etNum,
          etTips, llEndTime, tvEndTime, tvSubmit);
    }
    // If et_tips is absent, et_name and et_num succeed first, and the exception message ends with
    // et_tips's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
