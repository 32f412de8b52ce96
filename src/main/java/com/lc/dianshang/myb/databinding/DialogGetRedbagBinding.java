/*
 * Gives typed access to the views of the dialog_get_redbag layout. The inflate overloads build the
 * layout and pass its root to bind, or a caller can pass an already inflated root to bind
 * directly. bind resolves the required child ids in a fixed order and hands the found views to the
 * private constructor. The root view is a QMUIWindowInsetLayout and also serves as dialogRootRl.
 * If a child is missing, binding stops with a NullPointerException that names that child.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class DialogGetRedbagBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout rootView;

    /**
     * Same object as rootView, because bind fills both from the single cast root, so this view is
     * never looked up by id and can never be reported missing.
     */
    @NonNull
    public final QMUIWindowInsetLayout dialogRootRl;

    @NonNull
    public final TextView moneyTv;

    @NonNull
    public final RelativeLayout openRedRl;

    @NonNull
    public final TextView qiangTv;

    @NonNull
    public final RelativeLayout redRl;

    private DialogGetRedbagBinding(@NonNull QMUIWindowInsetLayout rootView,
            @NonNull QMUIWindowInsetLayout dialogRootRl, @NonNull TextView moneyTv,
            @NonNull RelativeLayout openRedRl, @NonNull TextView qiangTv,
            @NonNull RelativeLayout redRl) {
        this.rootView = rootView;
        this.dialogRootRl = dialogRootRl;
        this.moneyTv = moneyTv;
        this.openRedRl = openRedRl;
        this.qiangTv = qiangTv;
        this.redRl = redRl;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static DialogGetRedbagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGetRedbagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and any attaching is done by addView below, so bind
        // sees the same root either way. Passing parent still lets the inflater build layout
        // params that suit it. When attachToParent is true, parent must be non-null, or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_get_redbag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGetRedbagBinding bind(@NonNull View rootView) {
        // Holds the id last tried, so after a break it names the view that was not found.
        int id;
        missingId: {
            // A root of any other type fails here with a ClassCastException, before any child is
            // checked.
            QMUIWindowInsetLayout dialogRootRl = (QMUIWindowInsetLayout) rootView;

            id = R.id.money_tv;
            TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
            if (moneyTv == null) {
                break missingId;
            }

            id = R.id.open_red_rl;
            RelativeLayout openRedRl = ViewBindings.findChildViewById(rootView, id);
            if (openRedRl == null) {
                break missingId;
            }

            id = R.id.qiang_tv;
            TextView qiangTv = ViewBindings.findChildViewById(rootView, id);
            if (qiangTv == null) {
                break missingId;
            }

            id = R.id.red_rl;
            RelativeLayout redRl = ViewBindings.findChildViewById(rootView, id);
            if (redRl == null) {
                break missingId;
            }

            return new DialogGetRedbagBinding((QMUIWindowInsetLayout) rootView, dialogRootRl,
                    moneyTv, openRedRl, qiangTv, redRl);
        }
        // Example: if money_tv is found but open_red_rl is not, id still holds open_red_rl, and
        // the message carries that id's full resource name as getResourceName formats it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
