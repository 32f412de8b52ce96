/*
 * Connects CreatFreeCouponFragment to its layout. It stores six views in the fragment's fields and
 * routes taps on the end-time row and on the submit button to the fragment's onClick. unbind
 * clears those fields and listeners once, and a second call throws.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

/**
 * ButterKnife bindings for CreatFreeCouponFragment: its @BindView fields and @OnClick methods.
 */
public class CreatFreeCouponFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null means the bindings are gone.
   */
  private CreatFreeCouponFragment target;

  private View view0;

  private View view1;

  @UiThread
  public CreatFreeCouponFragment_ViewBinding(final CreatFreeCouponFragment target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // The end-time row is both a stored field and a click target. view0 keeps it so that unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onClick'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", QMUILinearLayout.class);
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The date label is bound without a listener, because only its row reacts to taps.
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etTips = Utils.findRequiredViewAsType(source, R.id.et_tips, "field 'etTips'", EditText.class);
    // Submit goes through the same onClick as the end-time row, so the handler must compare the
    // tapped view to tell the two apart.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", MaterialButton.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatFreeCouponFragment target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.llEndTime = null;
    target.tvEndTime = null;
    target.etNum = null;
    target.etTips = null;
    target.tvSubmit = null;
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
