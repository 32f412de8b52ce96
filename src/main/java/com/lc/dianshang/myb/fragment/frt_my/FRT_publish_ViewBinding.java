/*
 * Binds FRT_publish's top bar, RecyclerView and SmartRefreshLayout fields by id and sets no click
 * listeners; unbind nulls the three fields and throws if called a second time.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife bindings for FRT_publish: its @BindView fields and @OnClick methods.
 */
public class FRT_publish_ViewBinding implements Unbinder {
  private FRT_publish target;

  @UiThread
  public FRT_publish_ViewBinding(final FRT_publish target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The refresh layout is found at id pull, an id that does not match the field name.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FRT_publish target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.rv = null;
    target.refreshLayout = null;
  }
}
