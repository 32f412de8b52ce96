/*
 * Binds the frt_web layout, which exposes no child views, so the binding carries only its
 * QMUIWindowInsetLayout root. The inflate overloads create the tree and hand it to bind, which
 * needs no id lookups.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtWebBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout rootView;

    private FrtWebBinding(@NonNull QMUIWindowInsetLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrtWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrtWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.frt_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrtWebBinding bind(@NonNull View rootView) {
        // With no lookups to fail, bind still rejects a null view up front, naming the parameter
        // in the NullPointerException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the view passed in is not a QMUIWindowInsetLayout.
        return new FrtWebBinding((QMUIWindowInsetLayout) rootView);
    }
}
