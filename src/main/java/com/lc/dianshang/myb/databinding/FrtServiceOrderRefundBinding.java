/*
 * Binds the frt_service_order_refund layout to nine typed view fields behind a
 * QMUIWindowInsetLayout root. inflate creates the tree and forwards its root to bind. bind
 * requires every one of the nine ids to resolve and the root to be of that class, then fixes the
 * views in final fields through the private constructor. Any lookup that comes back null stops the
 * binding with a NullPointerException naming the id.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtServiceOrderRefundBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final EditText evaluateCommentEd;

  @NonNull
  public final QMUIRadiusImageView evaluateImg;

  @NonNull
  public final TextView evaluateSpcTv;

  @NonNull
  public final TextView evaluateSureTv;

  @NonNull
  public final TextView evaluateTitleTv;

  @NonNull
  public final TextView lineTv;

  /**
   * Comes from id ll_2; the underscore before the digit is dropped in the field name, as with
   * every other id here.
   */
  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final QMUIRelativeLayout qmRl;

  @NonNull
  public final QMUITopBarLayout topbar;

  private FrtServiceOrderRefundBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull EditText evaluateCommentEd, @NonNull QMUIRadiusImageView evaluateImg,
      @NonNull TextView evaluateSpcTv, @NonNull TextView evaluateSureTv,
      @NonNull TextView evaluateTitleTv, @NonNull TextView lineTv, @NonNull LinearLayout ll2,
      @NonNull QMUIRelativeLayout qmRl, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.evaluateCommentEd = evaluateCommentEd;
    this.evaluateImg = evaluateImg;
    this.evaluateSpcTv = evaluateSpcTv;
    this.evaluateSureTv = evaluateSureTv;
    this.evaluateTitleTv = evaluateTitleTv;
    this.lineTv = lineTv;
    this.ll2 = ll2;
    this.qmRl = qmRl;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtServiceOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent for layout params, so the caller must add the root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtServiceOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root instead of parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.frt_service_order_refund, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtServiceOrderRefundBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The nine lookups run alphabetically by id name, so with both qm_rl and topbar absent only
    // qm_rl is reported.
    missingId: {
      id = R.id.evaluate_comment_ed;
      EditText evaluateCommentEd = ViewBindings.findChildViewById(rootView, id);
      if (evaluateCommentEd == null) {
        break missingId;
      }

      id = R.id.evaluate_img;
      QMUIRadiusImageView evaluateImg = ViewBindings.findChildViewById(rootView, id);
      if (evaluateImg == null) {
        break missingId;
      }

      id = R.id.evaluate_spc_tv;
      TextView evaluateSpcTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluateSpcTv == null) {
        break missingId;
      }

      id = R.id.evaluate_sure_tv;
      TextView evaluateSureTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluateSureTv == null) {
        break missingId;
      }

      id = R.id.evaluate_title_tv;
      TextView evaluateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluateTitleTv == null) {
        break missingId;
      }

      id = R.id.line_tv;
      TextView lineTv = ViewBindings.findChildViewById(rootView, id);
      if (lineTv == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.qm_rl;
      QMUIRelativeLayout qmRl = ViewBindings.findChildViewById(rootView, id);
      if (qmRl == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. A root of any class other than
      // QMUIWindowInsetLayout fails this cast with ClassCastException.
      return new FrtServiceOrderRefundBinding((QMUIWindowInsetLayout) rootView, evaluateCommentEd,
          evaluateImg, evaluateSpcTv, evaluateSureTv, evaluateTitleTv, lineTv, ll2, qmRl, topbar);
    }
    // Converts the id left in id into its full resource name for the message; for example, a
    // missing evaluate_img yields the package-qualified id/evaluate_img name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
