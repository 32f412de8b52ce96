/*
 * Binds the dialog_share layout, rooted at a QMUIWindowInsetLayout, to four TextViews:
 * dialogShareQqTv, dialogShareQuanTv, dialogShareWechatTv and dialogShareWeiboTv. Each inflate
 * overload creates the tree and calls bind. bind looks up the four ids in a fixed order and
 * returns a binding only if all are present. Otherwise it throws a NullPointerException naming the
 * first missing id, so no field of a returned binding is ever null.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView dialogShareQqTv;

  @NonNull
  public final TextView dialogShareQuanTv;

  @NonNull
  public final TextView dialogShareWechatTv;

  @NonNull
  public final TextView dialogShareWeiboTv;

  /**
   * Private; only bind calls it, after each of the four lookups has returned a view.
   */
  private DialogShareBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull TextView dialogShareQqTv, @NonNull TextView dialogShareQuanTv,
      @NonNull TextView dialogShareWechatTv, @NonNull TextView dialogShareWeiboTv) {
    this.rootView = rootView;
    this.dialogShareQqTv = dialogShareQqTv;
    this.dialogShareQuanTv = dialogShareQuanTv;
    this.dialogShareWechatTv = dialogShareWechatTv;
    this.dialogShareWeiboTv = dialogShareWeiboTv;
  }

  /**
   * Returns the QMUIWindowInsetLayout type itself rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. When attachToParent is
    // true the root is added by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Searched in the order qq, quan, wechat, weibo. For example, if the first two resolve and
      // dialog_share_wechat_tv does not, the break leaves id on that one and weibo is not
      // searched.
      id = R.id.dialog_share_qq_tv;
      TextView dialogShareQqTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareQqTv == null) {
        break missingId;
      }

      id = R.id.dialog_share_quan_tv;
      TextView dialogShareQuanTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareQuanTv == null) {
        break missingId;
      }

      id = R.id.dialog_share_wechat_tv;
      TextView dialogShareWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareWechatTv == null) {
        break missingId;
      }

      id = R.id.dialog_share_weibo_tv;
      TextView dialogShareWeiboTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareWeiboTv == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root view is not a QMUIWindowInsetLayout.
      return new DialogShareBinding((QMUIWindowInsetLayout) rootView, dialogShareQqTv,
          dialogShareQuanTv, dialogShareWechatTv, dialogShareWeiboTv);
    }
    // Reached only after a break; the name is looked up from the id the failed search left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
