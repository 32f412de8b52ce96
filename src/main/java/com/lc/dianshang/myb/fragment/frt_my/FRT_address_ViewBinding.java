/*
 * Connects FRT_address to its inflated layout. The constructor looks up each required view by id,
 * stores it in the fragment's field and routes debounced clicks on addr_new_tv to OnClick. unbind
 * clears those fields and the listener and can succeed only once.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FRT_address_ViewBinding implements Unbinder {
  private FRT_address target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View view7f090060;

  public FRT_address_ViewBinding(final FRT_address target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", SwipeRecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.addr_new_tv, "method 'OnClick'");
    view7f090060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FRT_address target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.rv = null;
    target.emptyRl = null;
    target.pull = null;

    view7f090060.setOnClickListener(null);
    view7f090060 = null;
  }
}
