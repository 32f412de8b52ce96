/*
 * Gives typed access to the dialog_zhaopin layout: a QMUIWindowInsetLayout root containing an
 * ImageView, a LinearLayout and a RecyclerView. The inflate overloads produce the root and
 * delegate to bind. bind resolves the three children by id in the order ivJiantou, llRuzhu, rv and
 * builds the binding once all three exist.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class DialogZhaopinBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivJiantou;

  @NonNull
  public final LinearLayout llRuzhu;

  @NonNull
  public final RecyclerView rv;

  private DialogZhaopinBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivJiantou, @NonNull LinearLayout llRuzhu, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivJiantou = ivJiantou;
    this.llRuzhu = llRuzhu;
    this.rv = rv;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZhaopinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZhaopinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zhaopin, parent, false);
    // With attachToRoot false, LayoutInflater returns the inflated root rather than parent, and
    // that root is what bind needs. The root is attached here only on request, and parent must not
    // be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZhaopinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only the first missing id is reported. If both iv_jiantou and rv were absent, the message
      // would name iv_jiantou, because the block exits at that lookup.
      id = R.id.iv_jiantou;
      ImageView ivJiantou = ViewBindings.findChildViewById(rootView, id);
      if (ivJiantou == null) {
        break missingId;
      }

      id = R.id.ll_ruzhu;
      LinearLayout llRuzhu = ViewBindings.findChildViewById(rootView, id);
      if (llRuzhu == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new DialogZhaopinBinding((QMUIWindowInsetLayout) rootView, ivJiantou, llRuzhu, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
