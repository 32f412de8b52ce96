/*
 * Wraps the fragment_creat_limit_coupon layout, a LinearLayoutCompat root with three EditTexts,
 * paired start and end QMUILinearLayout and TextView views, and a MaterialButton. Creation always
 * ends in bind, whether it starts from an inflate method or from a caller-supplied view. bind
 * resolves the eight children in order and throws on the first missing id. Otherwise it builds an
 * object whose fields stay fixed from then on.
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

public final class FragmentCreatLimitCouponBinding implements ViewBinding {
  /**
   * Private and final; getRoot() returns it, and bind set it by casting the passed view to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etMoneyLimit;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final QMUILinearLayout llEndTime;

  @NonNull
  public final QMUILinearLayout llStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final MaterialButton tvSubmit;

  /**
   * Only bind constructs instances, and only after all eight lookups have succeeded.
   */
  private FragmentCreatLimitCouponBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etMoney, @NonNull EditText etMoneyLimit, @NonNull EditText etNum,
      @NonNull QMUILinearLayout llEndTime, @NonNull QMUILinearLayout llStartTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull MaterialButton tvSubmit) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etMoneyLimit = etMoneyLimit;
    this.etNum = etNum;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatLimitCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given LayoutParams by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatLimitCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself, which bind needs; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_creat_limit_coupon, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatLimitCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so breaking out leaves id on the view that was missing. The
    // only other exit is the return, so the lines after the block run only on failure.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_money_limit;
      EditText etMoneyLimit = ViewBindings.findChildViewById(rootView, id);
      if (etMoneyLimit == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      QMUILinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      // The lookups run in the order the ids are listed, not in screen order. Here ll_end_time is
      // checked before ll_start_time, so if both are missing, ll_end_time is the one reported.
      id = R.id.ll_start_time;
      QMUILinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      MaterialButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a LinearLayoutCompat.
      return new FragmentCreatLimitCouponBinding((LinearLayoutCompat) rootView, etMoney,
          etMoneyLimit, etNum, llEndTime, llStartTime, tvEndTime, tvStartTime, tvSubmit);
    }
    // For example, with tv_start_time missing, the six lookups before it pass, id is
    // R.id.tv_start_time at the break, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
