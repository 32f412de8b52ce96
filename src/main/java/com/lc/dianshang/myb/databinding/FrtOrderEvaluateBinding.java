/*
 * Turns the frt_order_evaluate layout into one object of typed view references. inflate builds the
 * view tree and passes it to bind. bind looks up eleven required children by id and hands them,
 * with the QMUIWindowInsetLayout root, to a private constructor. Callers either inflate fresh
 * views or bind a tree they already have. Either way, any absent id stops bind with an exception,
 * so a returned binding never holds a null view.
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

import com.cvlib.RatingBarView;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtOrderEvaluateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the bound tree to this type, so the
   * root must be a QMUIWindowInsetLayout.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * Every public view field is final and set once by the private constructor, which runs only
   * after bind has found each view, so none of them is null.
   */
  @NonNull
  public final EditText evaluateCommentEd;

  @NonNull
  public final TextView evaluateCommentTv;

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
  public final QMUIRelativeLayout qmLl;

  @NonNull
  public final RatingBarView ratingBar;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Private so that bind is the only way to get an instance; it stores its arguments as given and
   * does no checks of its own.
   */
  private FrtOrderEvaluateBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull EditText evaluateCommentEd, @NonNull TextView evaluateCommentTv,
      @NonNull QMUIRadiusImageView evaluateImg, @NonNull TextView evaluateSpcTv,
      @NonNull TextView evaluateSureTv, @NonNull TextView evaluateTitleTv,
      @NonNull TextView lineTv, @NonNull LinearLayout ll1, @NonNull QMUIRelativeLayout qmLl,
      @NonNull RatingBarView ratingBar, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.evaluateCommentEd = evaluateCommentEd;
    this.evaluateCommentTv = evaluateCommentTv;
    this.evaluateImg = evaluateImg;
    this.evaluateSpcTv = evaluateSpcTv;
    this.evaluateSureTv = evaluateSureTv;
    this.evaluateTitleTv = evaluateTitleTv;
    this.lineTv = lineTv;
    this.ll1 = ll1;
    this.qmLl = qmLl;
    this.ratingBar = ratingBar;
    this.topbar = topbar;
  }

  /**
   * Returns the narrower root type instead of View, so callers can use the inset layout without a
   * cast.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static FrtOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach, so bind always receives the layout root itself rather
   * than the parent; parent is still passed so the inflater can build matching layout params.
   * Passing true for attachToParent needs a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static FrtOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frt_order_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtOrderEvaluateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break jumps past the return to the throw below, and id still holds the id that failed.
    // The lookup order therefore decides which id is named: if both rating_bar and topbar are
    // absent, the search stops at rating_bar and topbar is never looked up.
    missingId: {
      id = R.id.evaluate_comment_ed;
      // findChildViewById returns a generic type that is cast to the local's type on assignment,
      // so a view with this id but of another class fails here with ClassCastException instead of
      // being reported as missing.
      EditText evaluateCommentEd = ViewBindings.findChildViewById(rootView, id);
      if (evaluateCommentEd == null) {
        break missingId;
      }

      id = R.id.evaluate_comment_tv;
      TextView evaluateCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluateCommentTv == null) {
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

      id = R.id.qm_ll;
      QMUIRelativeLayout qmLl = ViewBindings.findChildViewById(rootView, id);
      if (qmLl == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBarView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root of the wrong type throws
      // ClassCastException even when all ids are present.
      return new FrtOrderEvaluateBinding((QMUIWindowInsetLayout) rootView, evaluateCommentEd,
          evaluateCommentTv, evaluateImg, evaluateSpcTv, evaluateSureTv, evaluateTitleTv, lineTv,
          ll1, qmLl, ratingBar, topbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message;
    // resources are read only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
