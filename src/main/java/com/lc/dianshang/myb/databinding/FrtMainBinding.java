/*
 * Gives typed, non-null access to the views of the frt_main layout: a QMUIViewPager, a
 * MaterialButton, and five containers (btCar, btGood, btHome, btMy, btNear), each with a matching
 * ImageView and TextView. inflate builds the view tree from R.layout.frt_main, optionally adds it
 * to a parent, and hands the root to bind. bind resolves every child by ID and only then calls the
 * private constructor, so any instance that exists has every field set. The root view is stored
 * twice, as rootView and as ppR.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

@SuppressWarnings("all")
public final class FrtMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to this type, so the layout's top view must be a
   * QMUIWindowInsetLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * This is a ConstraintLayout, while the other four bt containers are RelativeLayouts. Because
   * the found view is assigned to this type, changing the view's class in the layout needs a
   * matching change here.
   */
  @NonNull
  public final ConstraintLayout btCar;

  @NonNull
  public final RelativeLayout btGood;

  @NonNull
  public final RelativeLayout btHome;

  @NonNull
  public final RelativeLayout btMy;

  @NonNull
  public final RelativeLayout btNear;

  /**
   * Unlike the other bt fields, this is a button rather than a container.
   */
  @NonNull
  public final MaterialButton btNum;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivNear;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final QMUIWindowInsetLayout ppR;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvNear;

  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked each view for null.
   */
  private FrtMainBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ConstraintLayout btCar, @NonNull RelativeLayout btGood,
      @NonNull RelativeLayout btHome, @NonNull RelativeLayout btMy,
      @NonNull RelativeLayout btNear, @NonNull MaterialButton btNum, @NonNull ImageView ivCar,
      @NonNull ImageView ivGood, @NonNull ImageView ivHome, @NonNull ImageView ivMy,
      @NonNull ImageView ivNear, @NonNull QMUIWindowInsetLayout ppR, @NonNull TextView tvCar,
      @NonNull TextView tvGood, @NonNull TextView tvHome, @NonNull TextView tvMy,
      @NonNull TextView tvNear, @NonNull QMUIViewPager viewPager) {
    this.rootView = rootView;
    this.btCar = btCar;
    this.btGood = btGood;
    this.btHome = btHome;
    this.btMy = btMy;
    this.btNear = btNear;
    this.btNum = btNum;
    this.ivCar = ivCar;
    this.ivGood = ivGood;
    this.ivHome = ivHome;
    this.ivMy = ivMy;
    this.ivNear = ivNear;
    this.ppR = ppR;
    this.tvCar = tvCar;
    this.tvGood = tvGood;
    this.tvHome = tvHome;
    this.tvMy = tvMy;
    this.tvNear = tvNear;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type, so callers need no cast.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no parent from which to build LayoutParams for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to
    // parent, while the add is left to the next step. When attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.frt_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if bind throws, the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FrtMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id naming the
    // view that was missing, and only when every lookup succeeds is the return reached.
    missingId: {
      id = R.id.bt_car;
      ConstraintLayout btCar = ViewBindings.findChildViewById(rootView, id);
      if (btCar == null) {
        break missingId;
      }

      id = R.id.bt_good;
      RelativeLayout btGood = ViewBindings.findChildViewById(rootView, id);
      if (btGood == null) {
        break missingId;
      }

      id = R.id.bt_home;
      RelativeLayout btHome = ViewBindings.findChildViewById(rootView, id);
      if (btHome == null) {
        break missingId;
      }

      id = R.id.bt_my;
      RelativeLayout btMy = ViewBindings.findChildViewById(rootView, id);
      if (btMy == null) {
        break missingId;
      }

      id = R.id.bt_near;
      RelativeLayout btNear = ViewBindings.findChildViewById(rootView, id);
      if (btNear == null) {
        break missingId;
      }

      id = R.id.bt_num;
      MaterialButton btNum = ViewBindings.findChildViewById(rootView, id);
      if (btNum == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_near;
      ImageView ivNear = ViewBindings.findChildViewById(rootView, id);
      if (ivNear == null) {
        break missingId;
      }

      // Cast here as well as in the constructor call; both casts refer to the same root object.
      QMUIWindowInsetLayout ppR = (QMUIWindowInsetLayout) rootView;

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_near;
      TextView tvNear = ViewBindings.findChildViewById(rootView, id);
      if (tvNear == null) {
        break missingId;
      }

      id = R.id.view_pager;
      QMUIViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FrtMainBinding((QMUIWindowInsetLayout) rootView, btCar, btGood, btHome, btMy,
          btNear, btNum, ivCar, ivGood, ivHome, ivMy, ivNear, ppR, tvCar, tvGood, tvHome, tvMy,
          tvNear, viewPager);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry. For example, a
    // missing bt_car ends the message with ":id/bt_car".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
