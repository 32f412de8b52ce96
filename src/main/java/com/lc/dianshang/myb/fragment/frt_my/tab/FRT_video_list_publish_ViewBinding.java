/*
 * Binds the pull-to-refresh layout and the RecyclerView of FRT_video_list_publish by id, failing
 * if either view is missing or of another type. unbind nulls both fields and drops the target, and
 * a second call throws IllegalStateException.
 */
package com.lc.dianshang.myb.fragment.frt_my.tab;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_video_list_publish_ViewBinding implements Unbinder {
  private FRT_video_list_publish target;

  public FRT_video_list_publish_ViewBinding(FRT_video_list_publish target, View source) {
    this.target = target;

    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FRT_video_list_publish target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull = null;
    target.rv = null;
  }
}
