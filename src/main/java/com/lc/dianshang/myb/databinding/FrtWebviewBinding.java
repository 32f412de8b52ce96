/*
 * Binds the frt_webview layout, giving typed access to a TextView, a QMUITopBarLayout and a
 * WebView below a QMUIWindowInsetLayout root. Construction goes inflate, then bind. bind finds
 * each child by id and calls the private constructor only after all are found, so none of the
 * public fields is ever null.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FrtWebviewBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout rootView;

    @NonNull
    public final TextView logoutTv;

    @NonNull
    public final QMUITopBarLayout topbar;

    @NonNull
    public final WebView web;

    private FrtWebviewBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull TextView logoutTv,
                              @NonNull QMUITopBarLayout topbar, @NonNull WebView web) {
        this.rootView = rootView;
        this.logoutTv = logoutTv;
        this.topbar = topbar;
        this.web = web;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrtWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrtWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params here. addView below performs the
        // attach, so attachToParent must not be true with a null parent.
        View root = inflater.inflate(R.layout.frt_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrtWebviewBinding bind(@NonNull View rootView) {
        // On a missing view, break out with id naming it.
        int id;
        // Searched in the order logout_tv, topbar, web. id is reassigned before each search, so
        // after a break it holds the missing one: a layout without web reports web after the first
        // two succeed.
        missingId: {
            id = R.id.logout_tv;
            TextView logoutTv = ViewBindings.findChildViewById(rootView, id);
            if (logoutTv == null) {
                break missingId;
            }

            id = R.id.topbar;
            QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
            if (topbar == null) {
                break missingId;
            }

            id = R.id.web;
            WebView web = ViewBindings.findChildViewById(rootView, id);
            if (web == null) {
                break missingId;
            }

            return new FrtWebviewBinding((QMUIWindowInsetLayout) rootView, logoutTv, topbar,
                web);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
