/*
 * Connects the detail fragment's layout views to its fields and wires the send view's click to
 * onComment, while unbind clears those fields and the listener again. The constructor runs once
 * with the inflated root. unbind may run only once after that, because a second call finds target
 * already null and throws.
 */
package com.lc.dianshang.myb.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_bake_det_ViewBinding implements Unbinder {
  private FRT_bake_det target;

  private View sendTvView;

  public FRT_bake_det_ViewBinding(final FRT_bake_det target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.commentEd = Utils.findRequiredViewAsType(source, R.id.det_comment_ed, "field 'commentEd'", EditText.class);
    // The send view is looked up once as a plain View. That view is kept in sendTvView for
    // unbinding and is also cast into the typed sendTv field.
    View view = Utils.findRequiredView(source, R.id.det_send_tv, "field 'sendTv' and method 'onComment'");
    target.sendTv = Utils.castView(view, R.id.det_send_tv, "field 'sendTv'", TextView.class);
    sendTvView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // quick repeated taps call onComment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComment();
      }
    });
  }

  @Override
  public void unbind() {
    FRT_bake_det target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.pull = null;
    target.rv = null;
    target.rv2 = null;
    target.commentEd = null;
    target.sendTv = null;

    // The anonymous listener holds the target fragment. Clearing it here releases that reference
    // along with the fields above.
    sendTvView.setOnClickListener(null);
    sendTvView = null;
  }
}
