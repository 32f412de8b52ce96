/*
 * Binds the frt_wallet layout, exposing its SmartRefreshLayout, RecyclerView and QMUITopBarLayout
 * under a QMUIWindowInsetLayout root. inflate creates the view tree and passes it to bind, which
 * resolves every child by id before the private constructor runs, so a binding either has all
 * three views or is never made.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FrtWalletBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout rootView;

    @NonNull
    public final SmartRefreshLayout pull;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final QMUITopBarLayout topbar;

    private FrtWalletBinding(@NonNull QMUIWindowInsetLayout rootView,
                             @NonNull SmartRefreshLayout pull, @NonNull RecyclerView rv,
                             @NonNull QMUITopBarLayout topbar) {
        this.rootView = rootView;
        this.pull = pull;
        this.rv = rv;
        this.topbar = topbar;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrtWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are dropped and the caller must attach the
        // returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrtWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached and adding afterwards keeps the parent's layout params while
        // attachment stays under the flag. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.frt_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrtWalletBinding bind(@NonNull View rootView) {
        // On a missing view, break out with id naming it.
        int id;
        // Checks go pull, rv, topbar, and only the first absent id reaches the exception. A layout
        // lacking both rv and topbar reports rv.
        missingId: {
            id = R.id.pull;
            SmartRefreshLayout pull = ViewBindings.findChildViewById(rootView, id);
            if (pull == null) {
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

            return new FrtWalletBinding((QMUIWindowInsetLayout) rootView, pull, rv,
                topbar);
        }
        // getResourceName turns the int id back into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
