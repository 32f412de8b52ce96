/*
 * Binds the views of CreatYuyueFragment's layout to its fields and sends clicks on the cover image
 * and the submit button to the fragment's single onClick(View). The constructor looks up each view
 * by id in source, and a lookup throws if a required id is absent or the view there has the wrong
 * type. unbind later nulls the fields and removes both listeners, and it may run only once.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * ButterKnife bindings for CreatYuyueFragment: its @BindView fields and @OnClick methods.
 */
public class CreatYuyueFragment_ViewBinding implements Unbinder {
  private CreatYuyueFragment target;

  /**
   * Keeps the cover image view so unbind can detach its click listener; view1 does the same for
   * the submit button.
   */
  private View view0;

  private View view1;

  @UiThread
  public CreatYuyueFragment_ViewBinding(final CreatYuyueFragment target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onClick'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view0 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    CreatYuyueFragment target = this.target;
    // A second call to unbind fails here and does not touch the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rv = null;
    target.ivCover = null;
    target.tvSubmit = null;
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
