/*
 * Binds the empty_view layout, whose LinearLayoutCompat root holds a LottieAnimationView and a
 * TextView. inflate builds the tree and passes it to bind. bind finds animation_view and then
 * tv_tips inside the root, and builds the binding only when both exist.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lc.dianshang.myb.R;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView tvTips;

  private EmptyViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same LinearLayoutCompat that bind received, typed more narrowly than View.
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. With the no-parent overload it is
    // null, and the root is left detached.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view exits the block with id set to that view's id, and the code after the block
    // turns it into the error.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new EmptyViewBinding((LinearLayoutCompat) rootView, animationView, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
