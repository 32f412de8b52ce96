/*
 * Gives typed access to the views of the dialog_redbag layout. These are a close text, two input
 * fields, a money text and a pay text, all under a QMUIWindowInsetLayout root that also fills
 * dialogRootRl. The inflate overloads create the tree and pass its root to bind. bind looks up the
 * children by id in a fixed order and builds the instance through the private constructor. If a
 * child is missing, it throws a NullPointerException naming that id.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class DialogRedbagBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout rootView;

    @NonNull
    public final TextView closeTv;

    /**
     * Refers to the root view itself, so it is never searched for by id and cannot be the cause of
     * a missing-id error.
     */
    @NonNull
    public final QMUIWindowInsetLayout dialogRootRl;

    @NonNull
    public final EditText moneyEd;

    @NonNull
    public final TextView moneyTv;

    @NonNull
    public final EditText numEd;

    @NonNull
    public final TextView payTv;

    private DialogRedbagBinding(@NonNull QMUIWindowInsetLayout rootView,
            @NonNull TextView closeTv, @NonNull QMUIWindowInsetLayout dialogRootRl,
            @NonNull EditText moneyEd, @NonNull TextView moneyTv, @NonNull EditText numEd,
            @NonNull TextView payTv) {
        this.rootView = rootView;
        this.closeTv = closeTv;
        this.dialogRootRl = dialogRootRl;
        this.moneyEd = moneyEd;
        this.moneyTv = moneyTv;
        this.numEd = numEd;
        this.payTv = payTv;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root stays detached and gets no container layout params.
     */
    @NonNull
    public static DialogRedbagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRedbagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach. When attachToParent is true, the addView below attaches
        // the root, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_redbag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRedbagBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a break leaves the failing id here.
        int id;
        missingId: {
            id = R.id.close_tv;
            TextView closeTv = ViewBindings.findChildViewById(rootView, id);
            if (closeTv == null) {
                break missingId;
            }

            // The root cast sits between the close_tv lookup and the money_ed lookup. A root of
            // the wrong type therefore fails only after close_tv has been found, and before the
            // remaining children are checked.
            QMUIWindowInsetLayout dialogRootRl = (QMUIWindowInsetLayout) rootView;

            id = R.id.money_ed;
            EditText moneyEd = ViewBindings.findChildViewById(rootView, id);
            if (moneyEd == null) {
                break missingId;
            }

            // Same id name as moneyTv in DialogGetRedbagBinding. Each binding searches only its
            // own root, so there is no overlap.
            id = R.id.money_tv;
            TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
            if (moneyTv == null) {
                break missingId;
            }

            id = R.id.num_ed;
            EditText numEd = ViewBindings.findChildViewById(rootView, id);
            if (numEd == null) {
                break missingId;
            }

            id = R.id.pay_tv;
            TextView payTv = ViewBindings.findChildViewById(rootView, id);
            if (payTv == null) {
                break missingId;
            }

            return new DialogRedbagBinding((QMUIWindowInsetLayout) rootView, closeTv, dialogRootRl,
                    moneyEd, moneyTv, numEd, payTv);
        }
        // Example: if close_tv, money_ed and money_tv are found but num_ed is not, the message
        // names num_ed, and pay_tv is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
