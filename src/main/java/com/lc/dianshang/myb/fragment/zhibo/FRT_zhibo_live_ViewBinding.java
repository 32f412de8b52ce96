/*
 * Binds the live-room fragment's ten display views by id and connects four clickable views to the
 * fragment's single OnClick(View) handler. That handler has to tell them apart by the view it
 * receives. The four clickable views are also kept here so that unbind can detach their listeners.
 * unbind nulls the fragment's fields and this binding's own fields, and it throws
 * IllegalStateException if called a second time.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class FRT_zhibo_live_ViewBinding implements Unbinder {
  private FRT_zhibo_live target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the three View
   * fields below.
   */
  private View sendRedIv;

  private View closeIv;

  private View audienceRl;

  private View takePhotoIv;

  public FRT_zhibo_live_ViewBinding(final FRT_zhibo_live target, View source) {
    this.target = target;

    View view;
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.header_iv, "field 'headerIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.headerRv = Utils.findRequiredViewAsType(source, R.id.header_rv, "field 'headerRv'", RecyclerView.class);
    target.msgRv = Utils.findRequiredViewAsType(source, R.id.msg_rv, "field 'msgRv'", RecyclerView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
    target.addProductIv = Utils.findRequiredViewAsType(source, R.id.add_product_iv, "field 'addProductIv'", ImageView.class);
    target.productFl = Utils.findRequiredViewAsType(source, R.id.product_fl, "field 'productFl'", FrameLayout.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.productNumTv = Utils.findRequiredViewAsType(source, R.id.product_tv, "field 'productNumTv'", TextView.class);
    // findRequiredView throws if the id is absent, and its error includes the description text
    // given here.
    view = Utils.findRequiredView(source, R.id.send_red_iv, "method 'OnClick'");
    sendRedIv = view;
    // DebouncingOnClickListener ignores a second click delivered in the same main-thread pass as
    // the first, so a quick double tap does not call OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'OnClick'");
    closeIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audience_rl, "method 'OnClick'");
    audienceRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_photo_iv, "method 'OnClick'");
    takePhotoIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Same clear-once guard as the other bindings: the first call nulls target, and any later call
    // throws.
    FRT_zhibo_live target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerIv = null;
    target.nameTv = null;
    target.numTv = null;
    target.headerRv = null;
    target.msgRv = null;
    target.videoView = null;
    target.addProductIv = null;
    target.productFl = null;
    target.numberTv = null;
    target.productNumTv = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise stay reachable from the views.
    sendRedIv.setOnClickListener(null);
    sendRedIv = null;
    closeIv.setOnClickListener(null);
    closeIv = null;
    audienceRl.setOnClickListener(null);
    audienceRl = null;
    takePhotoIv.setOnClickListener(null);
    takePhotoIv = null;
  }
}
