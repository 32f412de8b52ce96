/*
 * Binds the gv_filter_image1 layout, a RelativeLayout root holding two ImageViews, a LinearLayout
 * and a TextView, to public fields. inflate builds the tree and passes it to bind, which checks
 * the four IDs in order and either throws for the first one missing or builds the binding.
 * GvFilterImageBinding looks up the same four IDs with the same types, but in the gv_filter_image
 * layout.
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
public final class GvFilterImage1Binding implements ViewBinding {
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

  private GvFilterImage1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView fiv,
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
  public static GvFilterImage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching happens below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.gv_filter_image1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImage1Binding bind(@NonNull View rootView) {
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
      return new GvFilterImage1Binding((RelativeLayout) rootView, fiv, ivDel, llDel, tvDuration);
    }
    // Example: if ll_del and tv_duration are both absent, the two ImageView lookups pass, the
    // third breaks, and only ll_del is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
