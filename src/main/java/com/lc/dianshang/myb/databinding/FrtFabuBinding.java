/*
 * Collects the eleven views of the frt_fabu layout under a QMUIWindowInsetLayout root: three
 * EditTexts, two TextViews, an ImageView, two LinearLayouts, a QMUIRoundButton, a RecyclerView and
 * one plain View. Every path to an instance runs through bind, which resolves the children in
 * field order and throws on the first absent id. Once a binding is returned, all of its public
 * fields are non-null. inflate only adds building the tree and, when asked, adding it to a parent.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FrtFabuBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView btZhaoping;

  /**
   * Declared as TextView while fabuContentEd, fabuTelEd and fabuTitleEd are EditText; bind casts
   * to the declared type, so changing it must match the view in the layout.
   */
  @NonNull
  public final TextView fabuCategoryEd;

  @NonNull
  public final EditText fabuContentEd;

  @NonNull
  public final EditText fabuTelEd;

  @NonNull
  public final EditText fabuTitleEd;

  @NonNull
  public final ImageView fmIv;

  @NonNull
  public final LinearLayout fmLl;

  @NonNull
  public final LinearLayout ivLl;

  /**
   * Typed as plain View, so any widget carrying the line id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final QMUIRoundButton qmBt;

  @NonNull
  public final RecyclerView rv;

  /**
   * Parameter order matches both the field order and the order in which bind resolves the views,
   * so the single call in bind must change along with it.
   */
  private FrtFabuBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull TextView btZhaoping,
      @NonNull TextView fabuCategoryEd, @NonNull EditText fabuContentEd,
      @NonNull EditText fabuTelEd, @NonNull EditText fabuTitleEd, @NonNull ImageView fmIv,
      @NonNull LinearLayout fmLl, @NonNull LinearLayout ivLl, @NonNull View line,
      @NonNull QMUIRoundButton qmBt, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btZhaoping = btZhaoping;
    this.fabuCategoryEd = fabuCategoryEd;
    this.fabuContentEd = fabuContentEd;
    this.fabuTelEd = fabuTelEd;
    this.fabuTitleEd = fabuTitleEd;
    this.fmIv = fmIv;
    this.fmLl = fmLl;
    this.ivLl = ivLl;
    this.line = line;
    this.qmBt = qmBt;
    this.rv = rv;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtFabuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtFabuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params during inflation; addView below does the
    // attaching, and it throws a NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.frt_fabu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtFabuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup; if fm_ll is the first absent view, the break keeps id
    // at R.id.fm_ll and the lookups for iv_ll through rv never run.
    missingId: {
      id = R.id.bt_zhaoping;
      TextView btZhaoping = ViewBindings.findChildViewById(rootView, id);
      if (btZhaoping == null) {
        break missingId;
      }

      id = R.id.fabu_category_ed;
      TextView fabuCategoryEd = ViewBindings.findChildViewById(rootView, id);
      if (fabuCategoryEd == null) {
        break missingId;
      }

      id = R.id.fabu_content_ed;
      EditText fabuContentEd = ViewBindings.findChildViewById(rootView, id);
      if (fabuContentEd == null) {
        break missingId;
      }

      id = R.id.fabu_tel_ed;
      EditText fabuTelEd = ViewBindings.findChildViewById(rootView, id);
      if (fabuTelEd == null) {
        break missingId;
      }

      id = R.id.fabu_title_ed;
      EditText fabuTitleEd = ViewBindings.findChildViewById(rootView, id);
      if (fabuTitleEd == null) {
        break missingId;
      }

      id = R.id.fm_iv;
      ImageView fmIv = ViewBindings.findChildViewById(rootView, id);
      if (fmIv == null) {
        break missingId;
      }

      id = R.id.fm_ll;
      LinearLayout fmLl = ViewBindings.findChildViewById(rootView, id);
      if (fmLl == null) {
        break missingId;
      }

      id = R.id.iv_ll;
      LinearLayout ivLl = ViewBindings.findChildViewById(rootView, id);
      if (ivLl == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.qm_bt;
      QMUIRoundButton qmBt = ViewBindings.findChildViewById(rootView, id);
      if (qmBt == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a QMUIWindowInsetLayout.
      return new FrtFabuBinding((QMUIWindowInsetLayout) rootView, btZhaoping, fabuCategoryEd,
          fabuContentEd, fabuTelEd, fabuTitleEd, fmIv, fmLl, ivLl, line, qmBt, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
