/*
 * Binds the simple_flash_sale layout, a LinearLayout root with two TextViews found by the
 * flash_text_tv and flash_time_tv ids. inflate creates the root without attaching it, adds it to
 * the parent if asked, and calls bind. bind resolves the children in order and throws naming the
 * first missing id. Only when both are found does it build the instance.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class SimpleFlashSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flashTextTv;

  @NonNull
  public final TextView flashTimeTv;

  private SimpleFlashSaleBinding(@NonNull LinearLayout rootView, @NonNull TextView flashTextTv,
      @NonNull TextView flashTimeTv) {
    this.rootView = rootView;
    this.flashTextTv = flashTextTv;
    this.flashTimeTv = flashTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no layout params are generated for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument returns the layout root itself; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.simple_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleFlashSaleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If flash_text_tv is absent, the break leaves id equal to R.id.flash_text_tv and
      // flash_time_tv is never searched. If only flash_time_tv is absent, id is
      // R.id.flash_time_tv.
      id = R.id.flash_text_tv;
      TextView flashTextTv = ViewBindings.findChildViewById(rootView, id);
      if (flashTextTv == null) {
        break missingId;
      }

      id = R.id.flash_time_tv;
      TextView flashTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (flashTimeTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new SimpleFlashSaleBinding((LinearLayout) rootView, flashTextTv, flashTimeTv);
    }
    // The resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
