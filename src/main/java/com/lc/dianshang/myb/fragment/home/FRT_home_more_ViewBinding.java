/*
 * Connects an FRT_home_more instance to its inflated layout: the constructor fills the six view
 * fields from the source view and routes clicks on the three tag containers to target.onClick,
 * each through a DebouncingOnClickListener. The three clicked views are kept in fields so unbind
 * can remove their listeners. unbind then clears the target's view fields and may be called only
 * once.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_home_more_ViewBinding implements Unbinder {
  private FRT_home_more target;

  /**
   * Held only so unbind can detach the listener of the first tag container; the next two fields do
   * the same for the second and third.
   */
  private View view7f0905c3;

  private View view7f0905c4;

  private View view7f0905c5;

  public FRT_home_more_ViewBinding(final FRT_home_more target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tagTv1 = Utils.findRequiredViewAsType(source, R.id.tag_tv_1, "field 'tagTv1'", TextView.class);
    target.tagTv2 = Utils.findRequiredViewAsType(source, R.id.tag_tv_2, "field 'tagTv2'", TextView.class);
    target.tagTv3 = Utils.findRequiredViewAsType(source, R.id.tag_tv_3, "field 'tagTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tag_ll_1, "method 'onClick'");
    view7f0905c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_ll_2, "method 'onClick'");
    view7f0905c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_ll_3, "method 'onClick'");
    view7f0905c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FRT_home_more target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields are nulled, so any later unbind call fails at the check
    // above.
    this.target = null;

    target.topBarLayout = null;
    target.pull = null;
    target.rv = null;
    target.tagTv1 = null;
    target.tagTv2 = null;
    target.tagTv3 = null;

    view7f0905c3.setOnClickListener(null);
    view7f0905c3 = null;
    view7f0905c4.setOnClickListener(null);
    view7f0905c4 = null;
    view7f0905c5.setOnClickListener(null);
    view7f0905c5 = null;
  }
}
