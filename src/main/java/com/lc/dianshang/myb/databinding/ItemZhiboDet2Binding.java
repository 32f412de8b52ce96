package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.wight.JzvdStdTikTok;
import com.lc.dianshang.myb.wight.like.TCHeartLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * View binding for the layout "item_zhibo_det_2", providing:
 * <li>Direct access to all views that have IDs and binding fields
 * <li>Method {@link #inflate(android.view.LayoutInflater)} to create, inflate, and <b>bind</b> views in one step
 * <li>Method {@link #bind(View)} to bind to a previously-inflated view
 * 
 * @see ViewBindings
 */
public final class ItemZhiboDet2Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return the root without a cast at each call site.
   */
  private final RelativeLayout rootView;

  /**
   * Direct link to view with ID audience_rl
   */
  public final RelativeLayout audienceRl;

  /**
   * Direct link to view with ID bottom_ll
   */
  public final LinearLayout bottomLl;

  /**
   * Direct link to view with ID btn_ll
   */
  public final LinearLayout btnLl;

  /**
   * Direct link to view with ID btn_rl
   */
  public final RelativeLayout btnRl;

  /**
   * Direct link to view with ID close_iv
   */
  public final ImageView closeIv;

  /**
   * Direct link to view with ID close_iv_1
   */
  public final ImageView closeIv1;

  /**
   * Direct link to view with ID content_tv
   */
  public final TextView contentTv;

  /**
   * Direct link to view with ID focus_tv
   */
  public final TextView focusTv;

  /**
   * Direct link to view with ID focus_tv_1
   */
  public final TextView focusTv1;

  /**
   * Direct link to view with ID gone_iv
   */
  public final ImageView goneIv;

  /**
   * Direct link to view with ID gone_tv
   */
  public final TextView goneTv;

  /**
   * Direct link to view with ID header_iv
   */
  public final QMUIRadiusImageView headerIv;

  /**
   * Direct link to view with ID header_iv_1
   */
  public final QMUIRadiusImageView headerIv1;

  /**
   * Direct link to view with ID header_rv
   */
  public final RecyclerView headerRv;

  /**
   * Direct link to view with ID heart_layout
   */
  public final TCHeartLayout heartLayout;

  /**
   * Direct link to view with ID info_rl
   */
  public final RelativeLayout infoRl;

  /**
   * Direct link to view with ID msg_ed
   */
  public final EditText msgEd;

  /**
   * Direct link to view with ID msg_fl
   */
  public final FrameLayout msgFl;

  /**
   * Direct link to view with ID msg_ll
   */
  public final LinearLayout msgLl;

  /**
   * Direct link to view with ID msg_rv
   */
  public final RecyclerView msgRv;

  /**
   * Direct link to view with ID name_tv
   */
  public final TextView nameTv;

  /**
   * Direct link to view with ID nick_tv
   */
  public final TextView nickTv;

  /**
   * Direct link to view with ID nick_tv_1
   */
  public final TextView nickTv1;

  /**
   * Direct link to view with ID num_ll
   */
  public final QMUILinearLayout numLl;

  /**
   * Direct link to view with ID num_tv
   */
  public final TextView numTv;

  /**
   * Direct link to view with ID product_fl
   */
  public final FrameLayout productFl;

  /**
   * Direct link to view with ID product_fl_1
   */
  public final FrameLayout productFl1;

  /**
   * Direct link to view with ID product_tv
   */
  public final TextView productTv;

  /**
   * Direct link to view with ID product_tv_1
   */
  public final TextView productTv1;

  /**
   * Direct link to view with ID send_red_iv
   */
  public final ImageView sendRedIv;

  /**
   * Direct link to view with ID topbar
   */
  public final QMUITopBar topbar;

  /**
   * Direct link to view with ID tv_huifang
   */
  public final TextView tvHuifang;

  /**
   * Direct link to view with ID video_ll
   */
  public final RelativeLayout videoLl;

  /**
   * Direct link to view with ID video_view
   */
  public final TXCloudVideoView videoView;

  /**
   * Direct link to view with ID videoplayer
   */
  public final JzvdStdTikTok videoplayer;

  /**
   * Direct link to view with ID yuyue_ll
   */
  public final LinearLayout yuyueLl;

  /**
   * The constructor is private, so instances come only from bind, which checks every view for null
   * first. Of the 37 parameters, eleven are TextViews and four are ImageViews. Their order must
   * match the call in bind exactly, because a swap compiles and silently puts the wrong view in a
   * field.
   */
  private ItemZhiboDet2Binding(RelativeLayout rootView, RelativeLayout audienceRl,
      LinearLayout bottomLl, LinearLayout btnLl, RelativeLayout btnRl, ImageView closeIv,
      ImageView closeIv1, TextView contentTv, TextView focusTv, TextView focusTv1, ImageView goneIv,
      TextView goneTv, QMUIRadiusImageView headerIv, QMUIRadiusImageView headerIv1,
      RecyclerView headerRv, TCHeartLayout heartLayout, RelativeLayout infoRl, EditText msgEd,
      FrameLayout msgFl, LinearLayout msgLl, RecyclerView msgRv, TextView nameTv, TextView nickTv,
      TextView nickTv1, QMUILinearLayout numLl, TextView numTv, FrameLayout productFl,
      FrameLayout productFl1, TextView productTv, TextView productTv1, ImageView sendRedIv,
      QMUITopBar topbar, TextView tvHuifang, RelativeLayout videoLl, TXCloudVideoView videoView,
      JzvdStdTikTok videoplayer, LinearLayout yuyueLl) {
    this.rootView = rootView;
    this.audienceRl = audienceRl;
    this.bottomLl = bottomLl;
    this.btnLl = btnLl;
    this.btnRl = btnRl;
    this.closeIv = closeIv;
    this.closeIv1 = closeIv1;
    this.contentTv = contentTv;
    this.focusTv = focusTv;
    this.focusTv1 = focusTv1;
    this.goneIv = goneIv;
    this.goneTv = goneTv;
    this.headerIv = headerIv;
    this.headerIv1 = headerIv1;
    this.headerRv = headerRv;
    this.heartLayout = heartLayout;
    this.infoRl = infoRl;
    this.msgEd = msgEd;
    this.msgFl = msgFl;
    this.msgLl = msgLl;
    this.msgRv = msgRv;
    this.nameTv = nameTv;
    this.nickTv = nickTv;
    this.nickTv1 = nickTv1;
    this.numLl = numLl;
    this.numTv = numTv;
    this.productFl = productFl;
    this.productFl1 = productFl1;
    this.productTv = productTv;
    this.productTv1 = productTv1;
    this.sendRedIv = sendRedIv;
    this.topbar = topbar;
    this.tvHuifang = tvHuifang;
    this.videoLl = videoLl;
    this.videoView = videoView;
    this.videoplayer = videoplayer;
    this.yuyueLl = yuyueLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhiboDet2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhiboDet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false sizes the root from the parent's
    // layout params but leaves it detached. With true, LayoutInflater would return the parent, and
    // bind would look up these IDs in the wrong view.
    View root = inflater.inflate(R.layout.item_zhibo_det_2, parent, false);
    if (attachToParent) {
      // The parent is nullable, so passing true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must come from item_zhibo_det_2 or a layout with the same IDs and view types. A view
   * found under a matching ID but of another type fails with ClassCastException when it is
   * assigned below.
   */
  @NonNull
  public static ItemZhiboDet2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // All 36 lookups run in a fixed order, and the first one that finds nothing breaks out. The id
    // variable then still holds that lookup's ID for the message, and the lookups after it are
    // skipped. With two views missing, only the first is reported, and the second only shows up
    // once the first is restored.
    missingId: {
      id = R.id.audience_rl;
      RelativeLayout audienceRl = ViewBindings.findChildViewById(rootView, id);
      if (audienceRl == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.btn_ll;
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.btn_rl;
      RelativeLayout btnRl = ViewBindings.findChildViewById(rootView, id);
      if (btnRl == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.close_iv_1;
      ImageView closeIv1 = ViewBindings.findChildViewById(rootView, id);
      if (closeIv1 == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.focus_tv;
      TextView focusTv = ViewBindings.findChildViewById(rootView, id);
      if (focusTv == null) {
        break missingId;
      }

      id = R.id.focus_tv_1;
      TextView focusTv1 = ViewBindings.findChildViewById(rootView, id);
      if (focusTv1 == null) {
        break missingId;
      }

      id = R.id.gone_iv;
      ImageView goneIv = ViewBindings.findChildViewById(rootView, id);
      if (goneIv == null) {
        break missingId;
      }

      id = R.id.gone_tv;
      TextView goneTv = ViewBindings.findChildViewById(rootView, id);
      if (goneTv == null) {
        break missingId;
      }

      id = R.id.header_iv;
      QMUIRadiusImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.header_iv_1;
      QMUIRadiusImageView headerIv1 = ViewBindings.findChildViewById(rootView, id);
      if (headerIv1 == null) {
        break missingId;
      }

      id = R.id.header_rv;
      RecyclerView headerRv = ViewBindings.findChildViewById(rootView, id);
      if (headerRv == null) {
        break missingId;
      }

      id = R.id.heart_layout;
      TCHeartLayout heartLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartLayout == null) {
        break missingId;
      }

      id = R.id.info_rl;
      RelativeLayout infoRl = ViewBindings.findChildViewById(rootView, id);
      if (infoRl == null) {
        break missingId;
      }

      id = R.id.msg_ed;
      EditText msgEd = ViewBindings.findChildViewById(rootView, id);
      if (msgEd == null) {
        break missingId;
      }

      id = R.id.msg_fl;
      FrameLayout msgFl = ViewBindings.findChildViewById(rootView, id);
      if (msgFl == null) {
        break missingId;
      }

      id = R.id.msg_ll;
      LinearLayout msgLl = ViewBindings.findChildViewById(rootView, id);
      if (msgLl == null) {
        break missingId;
      }

      id = R.id.msg_rv;
      RecyclerView msgRv = ViewBindings.findChildViewById(rootView, id);
      if (msgRv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nick_tv;
      TextView nickTv = ViewBindings.findChildViewById(rootView, id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.nick_tv_1;
      TextView nickTv1 = ViewBindings.findChildViewById(rootView, id);
      if (nickTv1 == null) {
        break missingId;
      }

      id = R.id.num_ll;
      QMUILinearLayout numLl = ViewBindings.findChildViewById(rootView, id);
      if (numLl == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.product_fl;
      FrameLayout productFl = ViewBindings.findChildViewById(rootView, id);
      if (productFl == null) {
        break missingId;
      }

      id = R.id.product_fl_1;
      FrameLayout productFl1 = ViewBindings.findChildViewById(rootView, id);
      if (productFl1 == null) {
        break missingId;
      }

      id = R.id.product_tv;
      TextView productTv = ViewBindings.findChildViewById(rootView, id);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.product_tv_1;
      TextView productTv1 = ViewBindings.findChildViewById(rootView, id);
      if (productTv1 == null) {
        break missingId;
      }

      id = R.id.send_red_iv;
      ImageView sendRedIv = ViewBindings.findChildViewById(rootView, id);
      if (sendRedIv == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_huifang;
      TextView tvHuifang = ViewBindings.findChildViewById(rootView, id);
      if (tvHuifang == null) {
        break missingId;
      }

      id = R.id.video_ll;
      RelativeLayout videoLl = ViewBindings.findChildViewById(rootView, id);
      if (videoLl == null) {
        break missingId;
      }

      // Both video_view and videoplayer are required. A layout variant without either one makes
      // bind throw, so the fields are never left null.
      id = R.id.video_view;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      JzvdStdTikTok videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      id = R.id.yuyue_ll;
      LinearLayout yuyueLl = ViewBindings.findChildViewById(rootView, id);
      if (yuyueLl == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout or a subclass of it.
      return new ItemZhiboDet2Binding((RelativeLayout) rootView, audienceRl, bottomLl, btnLl,
          btnRl, closeIv, closeIv1, contentTv, focusTv, focusTv1, goneIv, goneTv, headerIv,
          headerIv1, headerRv, heartLayout, infoRl, msgEd, msgFl, msgLl, msgRv, nameTv, nickTv,
          nickTv1, numLl, numTv, productFl, productFl1, productTv, productTv1, sendRedIv, topbar,
          tvHuifang, videoLl, videoView, videoplayer, yuyueLl);
    }
    // The resource name identifies the missing view in package:id/name form, which is more useful
    // than the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, so code that wants to recover from a layout mismatch has
    // to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
