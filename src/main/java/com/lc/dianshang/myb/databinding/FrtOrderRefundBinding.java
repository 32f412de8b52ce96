/*
 * Turns the frt_order_refund layout into typed references to fourteen required children and the
 * QMUIWindowInsetLayout root. inflate builds the tree and passes it to bind. bind finds each child
 * by id and calls the private constructor only when all of them are present, so every public field
 * of a returned binding is non-null. Many field names match those in FrtOrderEvaluateBinding, but
 * the classes share no code. Here qmLl is a QMUILinearLayout rather than a QMUIRelativeLayout, and
 * there is no evaluateCommentTv.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtOrderRefundBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; bind casts the tree to QMUIWindowInsetLayout, so any
   * other root type fails there.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * All public view fields are final and assigned once by the constructor, which runs only after
   * bind has found every one of them.
   */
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

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final QMUILinearLayout qmLl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout rvLl;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvDes;

  /**
   * Private so that bind is the only source of instances; it copies the fourteen references with
   * no checks, relying on bind's lookups.
   */
  private FrtOrderRefundBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull EditText evaluateCommentEd, @NonNull QMUIRadiusImageView evaluateImg,
      @NonNull TextView evaluateSpcTv, @NonNull TextView evaluateSureTv,
      @NonNull TextView evaluateTitleTv, @NonNull TextView lineTv, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull QMUILinearLayout qmLl, @NonNull RecyclerView rv,
      @NonNull LinearLayout rvLl, @NonNull AppCompatSpinner spinner,
      @NonNull QMUITopBarLayout topbar, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.evaluateCommentEd = evaluateCommentEd;
    this.evaluateImg = evaluateImg;
    this.evaluateSpcTv = evaluateSpcTv;
    this.evaluateSureTv = evaluateSureTv;
    this.evaluateTitleTv = evaluateTitleTv;
    this.lineTv = lineTv;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.qmLl = qmLl;
    this.rv = rv;
    this.rvLl = rvLl;
    this.spinner = spinner;
    this.topbar = topbar;
    this.tvDes = tvDes;
  }

  /**
   * Returns the concrete root type so callers can use inset-layout methods without casting.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FrtOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached so bind sees the layout root itself, then attaches by hand if asked;
   * attachToParent true with a null parent makes addView throw.
   */
  @NonNull
  public static FrtOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frt_order_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtOrderRefundBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id left at the
    // failing id. Because the lookups stop at the first miss, when both ll_2 and tv_des are absent
    // only ll_2 is reported.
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

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.qm_ll;
      QMUILinearLayout qmLl = ViewBindings.findChildViewById(rootView, id);
      if (qmLl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_ll;
      LinearLayout rvLl = ViewBindings.findChildViewById(rootView, id);
      if (rvLl == null) {
        break missingId;
      }

      id = R.id.spinner;
      // The generic result of findChildViewById is cast to AppCompatSpinner on assignment, so a
      // view with this id of another class throws ClassCastException here rather than counting as
      // missing.
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The root cast is reached only after all fourteen lookups pass; a root that is not a
      // QMUIWindowInsetLayout fails here even when every child exists.
      return new FrtOrderRefundBinding((QMUIWindowInsetLayout) rootView, evaluateCommentEd,
          evaluateImg, evaluateSpcTv, evaluateSureTv, evaluateTitleTv, lineTv, ll1, ll2, qmLl, rv,
          rvLl, spinner, topbar, tvDes);
    }
    // getResourceName converts the id to its package:type/entry form so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
