/*
 * Holds typed references to the eight views of the frt_coupon_det layout under a
 * QMUIWindowInsetLayout root: a top bar, a QMUIButton and six TextViews. Callers get an instance
 * from inflate or bind, and both paths end in bind. bind resolves the views one by one and throws
 * on the first missing id, so a returned binding has all eight fields set. The fields are final,
 * so they stay pinned to the views found at bind time.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtCouponDetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to
   * QMUIWindowInsetLayout.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final QMUIButton getTv;

  @NonNull
  public final TextView shopTimeTv;

  @NonNull
  public final TextView shopTitleTv;

  @NonNull
  public final TextView shopTv;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView typeTv;

  private FrtCouponDetBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull TextView contentTv, @NonNull QMUIButton getTv, @NonNull TextView shopTimeTv,
      @NonNull TextView shopTitleTv, @NonNull TextView shopTv, @NonNull QMUITopBarLayout topbar,
      @NonNull TextView tvCode, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.getTv = getTv;
    this.shopTimeTv = shopTimeTv;
    this.shopTitleTv = shopTitleTv;
    this.shopTv = shopTv;
    this.topbar = topbar;
    this.tvCode = tvCode;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtCouponDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtCouponDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to build the root's layout params here; attachment, if
    // requested, happens through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.frt_coupon_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtCouponDetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order, content_tv through type_tv, with id tracking the current one; if
    // get_tv and tv_code are both absent, the block breaks at get_tv and only that name reaches
    // the exception.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.get_tv;
      // getTv is typed QMUIButton, so a view of another type with this id fails with
      // ClassCastException on assignment instead of yielding null.
      QMUIButton getTv = ViewBindings.findChildViewById(rootView, id);
      if (getTv == null) {
        break missingId;
      }

      id = R.id.shop_time_tv;
      TextView shopTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (shopTimeTv == null) {
        break missingId;
      }

      id = R.id.shop_title_tv;
      TextView shopTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shopTitleTv == null) {
        break missingId;
      }

      id = R.id.shop_tv;
      TextView shopTv = ViewBindings.findChildViewById(rootView, id);
      if (shopTv == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new FrtCouponDetBinding((QMUIWindowInsetLayout) rootView, contentTv, getTv,
          shopTimeTv, shopTitleTv, shopTv, topbar, tvCode, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
