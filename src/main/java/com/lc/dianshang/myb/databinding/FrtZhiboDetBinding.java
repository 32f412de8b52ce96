/*
 * Binds the views of the frt_zhibo_det layout to typed final fields, so callers reach them without
 * calling findViewById themselves. Either inflate overload creates the layout and passes its root
 * to bind. bind looks up nineteen child IDs under that root, casts the root to
 * QMUIWindowInsetLayout and hands everything to the private constructor. Every field is set once
 * there and never changes, so one binding stays tied to one inflated view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * Instances come only from bind, because the constructor is private. A binding that exists
 * therefore has every required view present.
 */
public final class FrtZhiboDetBinding implements ViewBinding {
  /**
   * The layout's top view. It stays private and is reached through getRoot, which returns it typed
   * as QMUIWindowInsetLayout to meet the ViewBinding contract.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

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

  @NonNull
  public final RecyclerView rv;

  /**
   * Found through R.id.topbar. If the view under that ID is not a QMUITopBarLayout, bind fails
   * with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final QMUITopBarLayout topbar;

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
  public final ViewPager2 viewPager;

  /**
   * Only stores references and checks nothing itself. It relies on bind to pass views that were
   * all found.
   */
  private FrtZhiboDetBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ConstraintLayout btCar, @NonNull RelativeLayout btGood,
      @NonNull RelativeLayout btHome, @NonNull RelativeLayout btMy, @NonNull RelativeLayout btNear,
      @NonNull MaterialButton btNum, @NonNull ImageView ivCar, @NonNull ImageView ivGood,
      @NonNull ImageView ivHome, @NonNull ImageView ivMy, @NonNull ImageView ivNear,
      @NonNull RecyclerView rv, @NonNull QMUITopBarLayout topbar, @NonNull TextView tvCar,
      @NonNull TextView tvGood, @NonNull TextView tvHome, @NonNull TextView tvMy,
      @NonNull TextView tvNear, @NonNull ViewPager2 viewPager) {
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
    this.rv = rv;
    this.topbar = topbar;
    this.tvCar = tvCar;
    this.tvGood = tvGood;
    this.tvHome = tvHome;
    this.tvMy = tvMy;
    this.tvNear = tvNear;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtZhiboDetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtZhiboDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root,
    // while leaving the choice to attach to the next step.
    View root = inflater.inflate(R.layout.frt_zhibo_det, parent, false);
    // When attachToParent is true, parent must not be null. With a null parent, parent.addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup runs after any attach, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FrtZhiboDetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // id always holds the ID being checked when a break happens. For example, if bt_car and
    // bt_good are found but bt_home is not, the break leaves id at R.id.bt_home. The message then
    // names bt_home, even if later views are missing too, because the later lookups never run.
    missingId: {
      id = R.id.bt_car;
      // findChildViewById searches below rootView rather than rootView itself. Assigning the
      // result to a typed local forces a cast, so a view of another class under this ID throws
      // ClassCastException.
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // QMUIWindowInsetLayout, such as the root of a different layout.
      return new FrtZhiboDetBinding((QMUIWindowInsetLayout) rootView, btCar, btGood, btHome, btMy,
          btNear, btNum, ivCar, ivGood, ivHome, ivMy, ivNear, rv, topbar, tvCar, tvGood, tvHome,
          tvMy, tvNear, viewPager);
    }
    // Reached only through a break out of the labeled block. getResourceName turns the int ID into
    // its full package:type/name form, so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
