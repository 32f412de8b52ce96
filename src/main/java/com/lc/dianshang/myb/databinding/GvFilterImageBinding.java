/*
 * Binds the gv_filter_image layout, a RelativeLayout root holding two ImageViews, a LinearLayout
 * and a TextView, to public fields. inflate builds the tree and passes it to bind, which checks
 * the four IDs in order and either throws for the first one missing or builds the binding.
 * GvFilterImage1Binding uses the same IDs and types for the gv_filter_image1 layout, so a change
 * to the views of either layout has to be matched in the binding for that layout.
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

/**
 * Created only by bind after all four lookups succeed, so every field is non-null.
 */
public final class GvFilterImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final TextView tvDuration;

  private GvFilterImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fiv,
      @NonNull ImageView ivDel, @NonNull LinearLayout llDel, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.llDel = llDel;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching happens below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Storing each ID before its lookup lets the break carry the failing ID out of the block; a
      // view of the wrong class under an ID throws ClassCastException at the assignment instead.
      id = R.id.fiv;
      ImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout, or the cast throws.
      return new GvFilterImageBinding((RelativeLayout) rootView, fiv, ivDel, llDel, tvDuration);
    }
    // Example: if only fiv is absent, the very first lookup breaks, and the message names fiv
    // without checking the other three IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
