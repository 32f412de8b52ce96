/*
 * Binds the start screen's six views and routes three clicks. location_tv and start_tv both go to
 * onClick(View), which branches on the view id. header_iv goes to the no-argument Onclick. The two
 * views that are both fields and click sources are looked up once, then cast. unbind nulls the
 * fields, detaches the three listeners, and throws IllegalStateException if called twice.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class FRT_zhibo_start_ViewBinding implements Unbinder {
  private FRT_zhibo_start target;

  /**
   * Kept only so unbind can remove the listener; headerIvView and startTv serve the same purpose.
   */
  private View locationTvView;

  private View headerIvView;

  private View startTv;

  public FRT_zhibo_start_ViewBinding(final FRT_zhibo_start target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBar.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.pusher_tx_cloud_view, "field 'videoView'", TXCloudVideoView.class);
    // One lookup serves both the typed field and the click source. castView throws if the view is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.location_tv, "field 'locationTv' and method 'onClick'");
    target.locationTv = Utils.castView(view, R.id.location_tv, "field 'locationTv'", TextView.class);
    locationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.nameEd = Utils.findRequiredViewAsType(source, R.id.name_ed, "field 'nameEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.header_iv, "field 'headerIv' and method 'Onclick'");
    target.headerIv = Utils.castView(view, R.id.header_iv, "field 'headerIv'", ImageView.class);
    headerIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Onclick takes no argument, so the clicked view is dropped here.
        target.Onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_tv, "method 'onClick'");
    startTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // start_tv shares the onClick handler with location_tv. The fragment tells them apart by
        // comparing the view id.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FRT_zhibo_start target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.videoView = null;
    target.locationTv = null;
    target.typeTv = null;
    target.nameEd = null;
    target.headerIv = null;

    // Listeners are detached before the references are dropped, because each one captures target.
    locationTvView.setOnClickListener(null);
    locationTvView = null;
    headerIvView.setOnClickListener(null);
    headerIvView = null;
    startTv.setOnClickListener(null);
    startTv = null;
  }
}
