/*
 * Holds typed references to the views of the frt_tab_my_order layout: a MagicIndicator, a
 * QMUITopBarLayout and a QMUIViewPager under a QMUIWindowInsetLayout root. Both inflate overloads
 * end in bind, which looks up each child by id and builds the binding only when all three exist,
 * so its public fields are never null.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FrtTabMyOrderBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout rootView;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final QMUITopBarLayout topbar;

    @NonNull
    public final QMUIViewPager viewPager;

    private FrtTabMyOrderBinding(@NonNull QMUIWindowInsetLayout rootView,
                                 @NonNull MagicIndicator magicIndicator, @NonNull QMUITopBarLayout topbar,
                                 @NonNull QMUIViewPager viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.topbar = topbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrtTabMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrtTabMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the parent only lends layout params. Attaching
        // happens through the explicit addView, which throws NullPointerException if
        // attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.frt_tab_my_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrtTabMyOrderBinding bind(@NonNull View rootView) {
        // On a missing view, break out with id naming it.
        int id;
        // Lookups run in field order and id keeps the last one tried, so a break reports the first
        // missing child. With magicIndicator found but no topbar, the message names topbar and
        // viewPager is never searched.
        missingId: {
            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.topbar;
            QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
            if (topbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            QMUIViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a QMUIWindowInsetLayout.
            return new FrtTabMyOrderBinding((QMUIWindowInsetLayout) rootView, magicIndicator,
                topbar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
