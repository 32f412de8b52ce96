/*
 * Holds typed references to the views of the item_zhibo_det layout so callers can reach them
 * without repeated lookups. Callers get an instance only through the two inflate methods or
 * through bind. inflate builds the view tree from R.layout.item_zhibo_det and hands its root to
 * bind. bind looks up all twenty child views by id and then calls the private constructor. The
 * fields are final and set once, so the binding stays tied to the one tree it was built from, and
 * a new tree needs a new binding.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.wight.JzvdStdTikTok1;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ItemZhiboDetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; it is typed as QMUIRelativeLayout
   * because bind casts the root it is given to that class.
   */
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final ImageView collIv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView eyeTv;

  @NonNull
  public final TextView focusTv;

  @NonNull
  public final QMUIRadiusImageView headerIv;

  @NonNull
  public final ImageView heartIv;

  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final QMUIRadiusImageView picIv;

  @NonNull
  public final QMUIRelativeLayout productRl;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvNum;

  /**
   * bind assigns the view found under video_view to this type, so a view of another class carrying
   * that id fails with ClassCastException during bind rather than through the missing-view error.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final JzvdStdTikTok1 videoplayer;

  @NonNull
  public final LinearLayout yuyueLl;

  @NonNull
  public final TextView zhuanfaTv;

  private ItemZhiboDetBinding(@NonNull QMUIRelativeLayout rootView, @NonNull ImageView collIv,
      @NonNull LinearLayout contentLl, @NonNull TextView contentTv, @NonNull TextView eyeTv,
      @NonNull TextView focusTv, @NonNull QMUIRadiusImageView headerIv, @NonNull ImageView heartIv,
      @NonNull RelativeLayout infoRl, @NonNull TextView moneyTv, @NonNull TextView nameTv,
      @NonNull TextView nickTv, @NonNull QMUIRadiusImageView picIv,
      @NonNull QMUIRelativeLayout productRl, @NonNull TextView tagTv, @NonNull TextView titleTv,
      @NonNull TextView tvNum, @NonNull TXCloudVideoView videoView,
      @NonNull JzvdStdTikTok1 videoplayer, @NonNull LinearLayout yuyueLl,
      @NonNull TextView zhuanfaTv) {
    this.rootView = rootView;
    this.collIv = collIv;
    this.contentLl = contentLl;
    this.contentTv = contentTv;
    this.eyeTv = eyeTv;
    this.focusTv = focusTv;
    this.headerIv = headerIv;
    this.heartIv = heartIv;
    this.infoRl = infoRl;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
    this.nickTv = nickTv;
    this.picIv = picIv;
    this.productRl = productRl;
    this.tagTv = tagTv;
    this.titleTv = titleTv;
    this.tvNum = tvNum;
    this.videoView = videoView;
    this.videoplayer = videoplayer;
    this.yuyueLl = yuyueLl;
    this.zhuanfaTv = zhuanfaTv;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhiboDetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhiboDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the item root that bind
    // needs rather than the parent; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_zhibo_det, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the exception propagates while the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemZhiboDetBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with one break; the
    // only normal exit is the return at the end of the block.
    missingId: {
      id = R.id.coll_iv;
      // Lookups run in alphabetical id order. For example, if heart_iv is absent, the six lookups
      // before it succeed, the seventh breaks out with id holding R.id.heart_iv, and the error
      // names heart_iv even if later views are also missing.
      ImageView collIv = ViewBindings.findChildViewById(rootView, id);
      if (collIv == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.eye_tv;
      TextView eyeTv = ViewBindings.findChildViewById(rootView, id);
      if (eyeTv == null) {
        break missingId;
      }

      id = R.id.focus_tv;
      TextView focusTv = ViewBindings.findChildViewById(rootView, id);
      if (focusTv == null) {
        break missingId;
      }

      id = R.id.header_iv;
      QMUIRadiusImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.heart_iv;
      ImageView heartIv = ViewBindings.findChildViewById(rootView, id);
      if (heartIv == null) {
        break missingId;
      }

      id = R.id.info_rl;
      RelativeLayout infoRl = ViewBindings.findChildViewById(rootView, id);
      if (infoRl == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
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

      id = R.id.pic_iv;
      QMUIRadiusImageView picIv = ViewBindings.findChildViewById(rootView, id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.product_rl;
      QMUIRelativeLayout productRl = ViewBindings.findChildViewById(rootView, id);
      if (productRl == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      JzvdStdTikTok1 videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      id = R.id.yuyue_ll;
      LinearLayout yuyueLl = ViewBindings.findChildViewById(rootView, id);
      if (yuyueLl == null) {
        break missingId;
      }

      id = R.id.zhuanfa_tv;
      TextView zhuanfaTv = ViewBindings.findChildViewById(rootView, id);
      if (zhuanfaTv == null) {
        break missingId;
      }

      // Casting rootView to QMUIRelativeLayout throws ClassCastException for a root of another
      // class, even when all twenty children were found.
      return new ItemZhiboDetBinding((QMUIRelativeLayout) rootView, collIv, contentLl, contentTv,
          eyeTv, focusTv, headerIv, heartIv, infoRl, moneyTv, nameTv, nickTv, picIv, productRl,
          tagTv, titleTv, tvNum, videoView, videoplayer, yuyueLl, zhuanfaTv);
    }
    // Reached only after a break; getResourceName turns the saved int id back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
