/*
 * Connects WithDrawFragment to its inflated layout. The constructor finds each required view in
 * source by id, casts it and stores it in the fragment's fields. The two clickable views also get
 * a listener that forwards to the fragment's onClick. unbind reverses all of this and may run only
 * once.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WithDrawFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and unbind uses its null state to refuse a
   * second call.
   */
  private WithDrawFragment target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners.
   */
  private View view7f090629;

  private View view7f0906b6;

  public WithDrawFragment_ViewBinding(final WithDrawFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'toolbar'", QMUITopBarLayout.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", QMUILinearLayout.class);
    target.tvMoneyHead = Utils.findRequiredViewAsType(source, R.id.tv_money_head, "field 'tvMoneyHead'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_card_bank, "field 'etBank'", EditText.class);
    // Fetched once as a plain View because it feeds both the field and the click listener. The
    // quoted text is used in the exception message if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view7f090629 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier debounced
    // click is still pending, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", MaterialButton.class);
    view7f0906b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etCardNum = null;
    target.llNum = null;
    target.tvMoneyHead = null;
    target.etMoney = null;
    target.etName = null;
    target.etBank = null;
    target.tvAll = null;
    target.tvAllMoney = null;
    target.tvSubmit = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    view7f090629.setOnClickListener(null);
    view7f090629 = null;
    view7f0906b6.setOnClickListener(null);
    view7f0906b6 = null;
  }
}
