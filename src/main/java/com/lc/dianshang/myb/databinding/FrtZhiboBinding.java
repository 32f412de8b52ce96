/*
 * Binds the frt_zhibo layout, handing out a TextView, a DragView, a MagicIndicator, a
 * QMUITopBarLayout and a ViewPager found below a QMUIWindowInsetLayout root. Both inflate
 * overloads end in bind, which searches the five children in a fixed order and builds the binding
 * only when every one is present. Otherwise it throws, naming the first absent id.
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
import androidx.viewpager.widget.ViewPager;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.wight.DragView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FrtZhiboBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which narrows the ViewBinding return type to
     * QMUIWindowInsetLayout.
     */
    @NonNull
    private final QMUIWindowInsetLayout rootView;

    @NonNull
    public final TextView createIc;

    @NonNull
    public final DragView liveIc;

    @NonNull
    public final MagicIndicator magic;

    @NonNull
    public final QMUITopBarLayout topbar;

    @NonNull
    public final ViewPager viewPager;

    private FrtZhiboBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull TextView createIc,
                            @NonNull DragView liveIc, @NonNull MagicIndicator magic,
                            @NonNull QMUITopBarLayout topbar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.createIc = createIc;
        this.liveIc = liveIc;
        this.magic = magic;
        this.topbar = topbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrtZhiboBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrtZhiboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the flag alone decides attachment. A true flag with a null
        // parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.frt_zhibo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrtZhiboBinding bind(@NonNull View rootView) {
        // On a missing view, break out with id naming it.
        int id;
        // Order is create_ic, live_ic, magic, topbar, viewPager. If live_ic is absent, the message
        // names live_ic and the last three are not searched.
        missingId: {
            id = R.id.create_ic;
            TextView createIc = ViewBindings.findChildViewById(rootView, id);
            if (createIc == null) {
                break missingId;
            }

            id = R.id.live_ic;
            // The target type comes from this assignment, so a live_ic view that is not a DragView
            // throws ClassCastException here rather than yielding null.
            DragView liveIc = ViewBindings.findChildViewById(rootView, id);
            if (liveIc == null) {
                break missingId;
            }

            id = R.id.magic;
            MagicIndicator magic = ViewBindings.findChildViewById(rootView, id);
            if (magic == null) {
                break missingId;
            }

            id = R.id.topbar;
            QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
            if (topbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the root element is not a QMUIWindowInsetLayout.
            return new FrtZhiboBinding((QMUIWindowInsetLayout) rootView, createIc, liveIc, magic,
                topbar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
