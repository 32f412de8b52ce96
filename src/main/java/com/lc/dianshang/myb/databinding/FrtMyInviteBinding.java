/*
 * Binds the frt_my_invite layout's views to fields so callers get them without their own lookups.
 * inflate inflates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * checks each of the seven required ids in turn and builds the object only when all are present. A
 * missing id ends the lookups and raises an exception that names it. Once built, the binding only
 * holds the root and the found views in final fields.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtMyInviteBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView codeIv;

  @NonNull
  public final TextView inviteShareQqTv;

  @NonNull
  public final TextView inviteShareQuanTv;

  @NonNull
  public final TextView inviteShareWechatTv;

  @NonNull
  public final TextView inviteShareWeiboTv;

  @NonNull
  public final QMUILinearLayout qmLl;

  @NonNull
  public final QMUITopBarLayout topbar;

  private FrtMyInviteBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull ImageView codeIv,
      @NonNull TextView inviteShareQqTv, @NonNull TextView inviteShareQuanTv,
      @NonNull TextView inviteShareWechatTv, @NonNull TextView inviteShareWeiboTv,
      @NonNull QMUILinearLayout qmLl, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.codeIv = codeIv;
    this.inviteShareQqTv = inviteShareQqTv;
    this.inviteShareQuanTv = inviteShareQuanTv;
    this.inviteShareWechatTv = inviteShareWechatTv;
    this.inviteShareWeiboTv = inviteShareWeiboTv;
    this.qmLl = qmLl;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent only supplies layout params. Attaching is
    // done just below, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.frt_my_invite, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtMyInviteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id first and breaks out if the lookup returns null. On exit, id therefore
    // names the first missing view in this order, code_iv through topbar.
    missingId: {
      id = R.id.code_iv;
      ImageView codeIv = ViewBindings.findChildViewById(rootView, id);
      if (codeIv == null) {
        break missingId;
      }

      id = R.id.invite_share_qq_tv;
      TextView inviteShareQqTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteShareQqTv == null) {
        break missingId;
      }

      id = R.id.invite_share_quan_tv;
      TextView inviteShareQuanTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteShareQuanTv == null) {
        break missingId;
      }

      id = R.id.invite_share_wechat_tv;
      TextView inviteShareWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteShareWechatTv == null) {
        break missingId;
      }

      id = R.id.invite_share_weibo_tv;
      TextView inviteShareWeiboTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteShareWeiboTv == null) {
        break missingId;
      }

      id = R.id.qm_ll;
      QMUILinearLayout qmLl = ViewBindings.findChildViewById(rootView, id);
      if (qmLl == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The root must be a
      // QMUIWindowInsetLayout, or this cast throws ClassCastException.
      return new FrtMyInviteBinding((QMUIWindowInsetLayout) rootView, codeIv, inviteShareQqTv,
          inviteShareQuanTv, inviteShareWechatTv, inviteShareWeiboTv, qmLl, topbar);
    }
    // For example, with invite_share_wechat_tv absent, the first three lookups succeed and the
    // message ends in id/invite_share_wechat_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
