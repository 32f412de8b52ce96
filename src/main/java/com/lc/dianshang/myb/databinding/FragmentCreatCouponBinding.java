/*
 * Holds typed references into the fragment_creat_coupon layout. The references form two parallel
 * sets, each a LinearLayoutCompat, an ImageFilterView and a TextView suffixed 1 and 2, plus a
 * QMUILinearLayout, a top bar and a QMUIViewPager. inflate creates the view tree and calls bind.
 * bind resolves the nine children in a fixed order and throws a NullPointerException on the first
 * missing one. Otherwise it builds the object through the private constructor, and the object
 * never changes after that.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class FragmentCreatCouponBinding implements ViewBinding {
  /**
   * Private and final, returned by getRoot(). It is the view bind received, cast to
   * QMUIWindowInsetLayout2.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final LinearLayoutCompat clType1;

  @NonNull
  public final LinearLayoutCompat clType2;

  @NonNull
  public final ImageFilterView ivType1;

  @NonNull
  public final ImageFilterView ivType2;

  @NonNull
  public final QMUILinearLayout llType;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * Only bind calls this, and only after every argument has been checked for null.
   */
  private FragmentCreatCouponBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull LinearLayoutCompat clType1, @NonNull LinearLayoutCompat clType2,
      @NonNull ImageFilterView ivType1, @NonNull ImageFilterView ivType2,
      @NonNull QMUILinearLayout llType, @NonNull QMUITopBarLayout topbar,
      @NonNull TextView tvType1, @NonNull TextView tvType2, @NonNull QMUIViewPager viewPager) {
    this.rootView = rootView;
    this.clType1 = clType1;
    this.clType2 = clType2;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.llType = llType;
    this.topbar = topbar;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than passed to the inflater, so the value returned
    // here is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_creat_coupon, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes id, so if a child is missing, the break leaves id set to that
    // child's id. The return is the only way out of the block apart from a break, so the error
    // path runs only for a missing view.
    missingId: {
      id = R.id.cl_type_1;
      // findChildViewById looks among the root's descendants only; the root's own id is not
      // matched.
      LinearLayoutCompat clType1 = ViewBindings.findChildViewById(rootView, id);
      if (clType1 == null) {
        break missingId;
      }

      id = R.id.cl_type_2;
      LinearLayoutCompat clType2 = ViewBindings.findChildViewById(rootView, id);
      if (clType2 == null) {
        break missingId;
      }

      id = R.id.iv_type_1;
      ImageFilterView ivType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivType1 == null) {
        break missingId;
      }

      id = R.id.iv_type_2;
      ImageFilterView ivType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivType2 == null) {
        break missingId;
      }

      id = R.id.ll_type;
      QMUILinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // topbar and viewPager use the same id names as in FragmentCouponMainBinding. The search is
      // limited to this rootView, so these lookups never find views in another layout.
      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_type_1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type_2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      QMUIViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a QMUIWindowInsetLayout2, or this cast throws ClassCastException.
      return new FragmentCreatCouponBinding((QMUIWindowInsetLayout2) rootView, clType1, clType2,
          ivType1, ivType2, llType, topbar, tvType1, tvType2, viewPager);
    }
    // For example, if iv_type_2 is missing, cl_type_1, cl_type_2 and iv_type_1 resolve, the break
    // fires with id equal to R.id.iv_type_2, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
