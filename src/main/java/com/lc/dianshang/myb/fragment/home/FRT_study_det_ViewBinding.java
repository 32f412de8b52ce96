/*
 * Binds the views of FRT_study_det's layout to the fragment's fields and routes taps on the send
 * button to onComment. unbind undoes both. The constructor must run against the inflated layout
 * before the fragment reads those fields, and each lookup throws if its id is missing from that
 * layout.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_study_det_ViewBinding implements Unbinder {
  private FRT_study_det target;

  /**
   * Kept so that unbind can detach the click listener from the send button.
   */
  private View viewDetSend;

  public FRT_study_det_ViewBinding(final FRT_study_det target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.commentEd = Utils.findRequiredViewAsType(source, R.id.det_comment_ed, "field 'commentEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.det_send_tv, "method 'onComment'");
    viewDetSend = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a quick double tap calls onComment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComment();
      }
    });
  }

  @Override
  public void unbind() {
    FRT_study_det target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.pull = null;
    target.rv = null;
    target.rv2 = null;
    target.commentEd = null;

    viewDetSend.setOnClickListener(null);
    viewDetSend = null;
  }
}
