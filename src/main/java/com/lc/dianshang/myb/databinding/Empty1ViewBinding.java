/*
 * Binds the empty1_view layout: a RelativeLayout root with a LottieAnimationView and six
 * TextViews. Callers inflate it with or without a parent, or bind a view they already have. bind
 * checks the seven children in a fixed order and throws on the first one that is absent, so a
 * returned binding has every field set.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lc.dianshang.myb.R;

public final class Empty1ViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView changeTv;

  @NonNull
  public final TextView changeTv0;

  @NonNull
  public final TextView changeTv2;

  @NonNull
  public final TextView changeTv3;

  @NonNull
  public final TextView changeTv4;

  @NonNull
  public final TextView tv;

  /**
   * Private, so instances come only from bind, which supplies each argument after a successful
   * lookup.
   */
  private Empty1ViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView changeTv,
      @NonNull TextView changeTv0, @NonNull TextView changeTv2, @NonNull TextView changeTv3,
      @NonNull TextView changeTv4, @NonNull TextView tv) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.changeTv = changeTv;
    this.changeTv0 = changeTv0;
    this.changeTv2 = changeTv2;
    this.changeTv3 = changeTv3;
    this.changeTv4 = changeTv4;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Empty1ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Empty1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but never attaches through LayoutInflater;
    // attachment happens below, and only when requested.
    View root = inflater.inflate(R.layout.empty1_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Empty1ViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in field order. For example, if change_tv and tv were both missing, id
    // would hold change_tv when the block exits, and only that name would appear in the exception.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.change_tv;
      TextView changeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.change_tv0;
      TextView changeTv0 = ViewBindings.findChildViewById(rootView, id);
      if (changeTv0 == null) {
        break missingId;
      }

      id = R.id.change_tv2;
      TextView changeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (changeTv2 == null) {
        break missingId;
      }

      id = R.id.change_tv3;
      TextView changeTv3 = ViewBindings.findChildViewById(rootView, id);
      if (changeTv3 == null) {
        break missingId;
      }

      id = R.id.change_tv4;
      TextView changeTv4 = ViewBindings.findChildViewById(rootView, id);
      if (changeTv4 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of empty1_view; any other root type throws
      // ClassCastException here.
      return new Empty1ViewBinding((RelativeLayout) rootView, animationView, changeTv, changeTv0,
          changeTv2, changeTv3, changeTv4, tv);
    }
    // getResourceName maps the id back to its full name in the package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
