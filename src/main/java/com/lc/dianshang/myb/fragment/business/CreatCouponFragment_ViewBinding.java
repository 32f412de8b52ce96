/*
 * Butter Knife binding for CreatCouponFragment. The constructor finds each required view in the
 * source view, casts it to its field's type and assigns it. cl_type_1, cl_type_2 and ll_type get
 * debouncing listeners that forward to target.onClick. The binding keeps its own references to
 * those three views so unbind can remove their listeners after nulling every field. unbind throws
 * if the bindings were already cleared.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class CreatCouponFragment_ViewBinding implements Unbinder {
  private CreatCouponFragment target;

  /**
   * Kept here so unbind can still reach the view after it has nulled the fragment's field.
   */
  private View clType1View;

  private View clType2View;

  private View llTypeView;

  public CreatCouponFragment_ViewBinding(final CreatCouponFragment target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // Throws if the id is missing. The description string names both the field and the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.cl_type_1, "field 'cl_type_1' and method 'onClick'");
    target.cl_type_1 = Utils.castView(view, R.id.cl_type_1, "field 'cl_type_1'", LinearLayoutCompat.class);
    clType1View = view;
    // The debouncing listener drops a click that follows too closely on another, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_type_1 = Utils.findRequiredViewAsType(source, R.id.iv_type_1, "field 'iv_type_1'", ImageFilterView.class);
    view = Utils.findRequiredView(source, R.id.cl_type_2, "field 'cl_type_2' and method 'onClick'");
    target.cl_type_2 = Utils.castView(view, R.id.cl_type_2, "field 'cl_type_2'", LinearLayoutCompat.class);
    clType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_type_2 = Utils.findRequiredViewAsType(source, R.id.iv_type_2, "field 'iv_type_2'", ImageFilterView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'lltype' and method 'onClick'");
    target.lltype = Utils.castView(view, R.id.ll_type, "field 'lltype'", QMUILinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", QMUIViewPager.class);
  }

  @Override
  public void unbind() {
    CreatCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind call fails the null check above.
    this.target = null;

    target.topbar = null;
    target.cl_type_1 = null;
    target.iv_type_1 = null;
    target.cl_type_2 = null;
    target.iv_type_2 = null;
    target.lltype = null;
    target.viewPager = null;

    // Removing the listeners drops their references to the fragment.
    clType1View.setOnClickListener(null);
    clType1View = null;
    clType2View.setOnClickListener(null);
    clType2View = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
  }
}
