/*
 * ButterKnife binder for FRT_zhibo1. The constructor looks up each required view in source by id,
 * fails with the quoted field name if the view is missing or of the wrong type, and assigns it
 * into the fragment's package-private fields. unbind nulls those fields and may run once; a second
 * call throws IllegalStateException because target is already cleared.
 */
package com.lc.dianshang.myb.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lc.dianshang.myb.R;

public class FRT_zhibo1_ViewBinding implements Unbinder {
  private FRT_zhibo1 target;

  public FRT_zhibo1_ViewBinding(FRT_zhibo1 target, View source) {
    this.target = target;

    // This direct assignment from another class works only because the fragment fields have
    // package access.
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.changeTv = Utils.findRequiredViewAsType(source, R.id.change_tv, "field 'changeTv'", TextView.class);
    target.changeTv0 = Utils.findRequiredViewAsType(source, R.id.change_tv0, "field 'changeTv0'", TextView.class);
    target.changeTv2 = Utils.findRequiredViewAsType(source, R.id.change_tv2, "field 'changeTv2'", TextView.class);
    target.changeTv3 = Utils.findRequiredViewAsType(source, R.id.change_tv3, "field 'changeTv3'", TextView.class);
    target.changeTv4 = Utils.findRequiredViewAsType(source, R.id.change_tv4, "field 'changeTv4'", TextView.class);
  }

  @Override
  public void unbind() {
    FRT_zhibo1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animationView = null;
    target.changeTv = null;
    target.changeTv0 = null;
    target.changeTv2 = null;
    target.changeTv3 = null;
    target.changeTv4 = null;
  }
}
