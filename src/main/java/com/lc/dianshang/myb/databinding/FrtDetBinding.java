/*
 * Gives typed access to the frt_det layout: a QMUIWindowInsetLayout2 root with thirteen children,
 * among them a NestedScrollView, a TabLayout, a RecyclerView, a top bar, two LinearLayouts and
 * seven TextViews. Both inflate overloads inflate the layout and pass the root to bind, which can
 * also be called on a tree already in hand. bind looks the children up in a fixed order and stops
 * at the first absent one, throwing a NullPointerException that names it, so a binding exists only
 * when all thirteen were found. The fields are final, so the binding keeps the views resolved at
 * bind time.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class FrtDetBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its concrete QMUIWindowInsetLayout2 type, so callers need
   * no cast.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final TextView addTv1;

  @NonNull
  public final TextView btShoucang;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView buyTv1;

  @NonNull
  public final TextView collStoreTv;

  @NonNull
  public final NestedScrollView detSl;

  @NonNull
  public final LinearLayout limitEndLl;

  @NonNull
  public final TextView limitGoingTv;

  @NonNull
  public final RecyclerView plRv;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView xiajiaTv;

  /**
   * Only bind calls this constructor, after every argument has been checked for null.
   */
  private FrtDetBinding(@NonNull QMUIWindowInsetLayout2 rootView, @NonNull TextView addTv1,
      @NonNull TextView btShoucang, @NonNull LinearLayout btnLl, @NonNull TextView buyTv,
      @NonNull TextView buyTv1, @NonNull TextView collStoreTv, @NonNull NestedScrollView detSl,
      @NonNull LinearLayout limitEndLl, @NonNull TextView limitGoingTv,
      @NonNull RecyclerView plRv, @NonNull TabLayout tab, @NonNull QMUITopBarLayout topbar,
      @NonNull TextView xiajiaTv) {
    this.rootView = rootView;
    this.addTv1 = addTv1;
    this.btShoucang = btShoucang;
    this.btnLl = btnLl;
    this.buyTv = buyTv;
    this.buyTv1 = buyTv1;
    this.collStoreTv = collStoreTv;
    this.detSl = detSl;
    this.limitEndLl = limitEndLl;
    this.limitGoingTv = limitGoingTv;
    this.plRv = plRv;
    this.tab = tab;
    this.topbar = topbar;
    this.xiajiaTv = xiajiaTv;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtDetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root comes back unattached and no container shapes its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtDetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, addView does it next, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.frt_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtDetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the thirteen lookups, and a null result breaks with id left
    // on that entry; if det_sl and tab were both absent, the message would name det_sl, the
    // earlier check.
    missingId: {
      id = R.id.add_tv_1;
      TextView addTv1 = ViewBindings.findChildViewById(rootView, id);
      if (addTv1 == null) {
        break missingId;
      }

      id = R.id.bt_shoucang;
      TextView btShoucang = ViewBindings.findChildViewById(rootView, id);
      if (btShoucang == null) {
        break missingId;
      }

      id = R.id.btn_ll;
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.buy_tv;
      TextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.buy_tv_1;
      TextView buyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (buyTv1 == null) {
        break missingId;
      }

      id = R.id.coll_store_tv;
      TextView collStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (collStoreTv == null) {
        break missingId;
      }

      id = R.id.det_sl;
      // The generic return is cast to NestedScrollView on assignment, so a view of another type
      // under det_sl throws ClassCastException instead of breaking to the message.
      NestedScrollView detSl = ViewBindings.findChildViewById(rootView, id);
      if (detSl == null) {
        break missingId;
      }

      id = R.id.limit_end_ll;
      LinearLayout limitEndLl = ViewBindings.findChildViewById(rootView, id);
      if (limitEndLl == null) {
        break missingId;
      }

      id = R.id.limit_going_tv;
      TextView limitGoingTv = ViewBindings.findChildViewById(rootView, id);
      if (limitGoingTv == null) {
        break missingId;
      }

      id = R.id.pl_rv;
      RecyclerView plRv = ViewBindings.findChildViewById(rootView, id);
      if (plRv == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.xiajia_tv;
      TextView xiajiaTv = ViewBindings.findChildViewById(rootView, id);
      if (xiajiaTv == null) {
        break missingId;
      }

      // The cast needs the bound view itself to be a QMUIWindowInsetLayout2; only its children
      // were checked above.
      return new FrtDetBinding((QMUIWindowInsetLayout2) rootView, addTv1, btShoucang, btnLl, buyTv,
          buyTv1, collStoreTv, detSl, limitEndLl, limitGoingTv, plRv, tab, topbar, xiajiaTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
