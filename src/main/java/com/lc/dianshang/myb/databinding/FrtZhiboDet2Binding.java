/*
 * Binds the frt_zhibo_det_2 layout, exposing eighteen child views under a QMUIWindowInsetLayout
 * root: a ConstraintLayout, four RelativeLayouts, a MaterialButton, five ImageViews, five
 * TextViews, a RecyclerView and a QMUITopBarLayout. inflate produces the tree and passes it to
 * bind, which looks up all eighteen ids one after another. It calls the private constructor only
 * when every lookup succeeds, so the public fields are never null.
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

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtZhiboDet2Binding implements ViewBinding {
    /**
     * Returned by getRoot. The constructor stores it as given, so it is the same view instance
     * that was passed to bind.
     */
    @NonNull
    private final QMUIWindowInsetLayout rootView;

    /**
     * Unlike the other bt_ containers this one is a ConstraintLayout. Changing the layout
     * element's type without changing this field makes bind throw ClassCastException.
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
     * bt_num is read as a MaterialButton even though it shares the bt_ prefix with the layout
     * containers above.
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

    @NonNull
    public final RecyclerView rv;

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

    /**
     * Parameters follow the same order as the fields and the lookups in bind. Since many share a
     * type, swapping two arguments at the call site would still compile and mix up views.
     */
    private FrtZhiboDet2Binding(@NonNull QMUIWindowInsetLayout rootView,
                                @NonNull ConstraintLayout btCar, @NonNull RelativeLayout btGood,
                                @NonNull RelativeLayout btHome, @NonNull RelativeLayout btMy,
                                @NonNull RelativeLayout btNear, @NonNull MaterialButton btNum,
                                @NonNull ImageView ivCar, @NonNull ImageView ivGood,
                                @NonNull ImageView ivHome, @NonNull ImageView ivMy,
                                @NonNull ImageView ivNear, @NonNull RecyclerView rv,
                                @NonNull QMUITopBarLayout topbar, @NonNull TextView tvCar,
                                @NonNull TextView tvGood, @NonNull TextView tvHome, @NonNull TextView tvMy,
                                @NonNull TextView tvNear) {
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
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrtZhiboDet2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so root layout params from XML are dropped and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrtZhiboDet2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation. Attaching is left to addView below, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.frt_zhibo_det_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrtZhiboDet2Binding bind(@NonNull View rootView) {
        // On a missing view, break out with id naming it.
        int id;
        // The eighteen lookups run in field order, reassigning id each time, so the exception
        // reports only the first absent view. With bt_car through iv_near present but rv missing,
        // id is rv, and topbar and the tv_ views are not searched.
        missingId: {
            id = R.id.bt_car;
            // findChildViewById returns the view typed by this assignment, so an element of
            // another type with this id throws ClassCastException rather than breaking out.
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

            // The tv_ lookups come last, so a missing tv_ view is reported only after every bt_,
            // iv_, rv and topbar view has been found.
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

            // Reached only after all eighteen lookups succeed. Throws ClassCastException if the
            // layout root is not a QMUIWindowInsetLayout.
            return new FrtZhiboDet2Binding((QMUIWindowInsetLayout) rootView, btCar, btGood,
                btHome, btMy, btNear, btNum, ivCar, ivGood, ivHome, ivMy, ivNear, rv, topbar,
                tvCar, tvGood, tvHome, tvMy, tvNear);
        }
        // id holds the failed lookup's resource id, which getResourceName turns into its full name
        // so the NullPointerException message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
