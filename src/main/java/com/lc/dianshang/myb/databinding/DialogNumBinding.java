/*
 * Gives typed access to the ten child views of the dialog_num layout, whose root is a
 * QMUIWindowInsetLayout. These are the cancel, content and confirm texts, a QMUILinearLayout, a
 * LinearLayout with two rule texts, and the contact, have and num texts. The inflate overloads
 * build the tree and forward its root to bind. bind looks up the ten ids in declaration order and
 * builds the instance only when all are found. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class DialogNumBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout rootView;

    @NonNull
    public final TextView dialogCancelTv;

    @NonNull
    public final TextView dialogContentTv;

    @NonNull
    public final TextView dialogSureTv;

    /**
     * A QMUI layout kept separately from the root. It is found by id, unlike the root, which is
     * never looked up.
     */
    @NonNull
    public final QMUILinearLayout qmLl;

    /**
     * ruleTv1 and ruleTv2 are looked up from the root, not from this layout, so bind does not
     * require them to sit inside it.
     */
    @NonNull
    public final LinearLayout ruleLl;

    @NonNull
    public final TextView ruleTv1;

    @NonNull
    public final TextView ruleTv2;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvHave;

    @NonNull
    public final TextView tvNum;

    private DialogNumBinding(@NonNull QMUIWindowInsetLayout rootView,
            @NonNull TextView dialogCancelTv, @NonNull TextView dialogContentTv,
            @NonNull TextView dialogSureTv, @NonNull QMUILinearLayout qmLl,
            @NonNull LinearLayout ruleLl, @NonNull TextView ruleTv1, @NonNull TextView ruleTv2,
            @NonNull TextView tvContact, @NonNull TextView tvHave, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.dialogCancelTv = dialogCancelTv;
        this.dialogContentTv = dialogContentTv;
        this.dialogSureTv = dialogSureTv;
        this.qmLl = qmLl;
        this.ruleLl = ruleLl;
        this.ruleTv1 = ruleTv1;
        this.ruleTv2 = ruleTv2;
        this.tvContact = tvContact;
        this.tvHave = tvHave;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with a null parent and leaves the root detached.
     */
    @NonNull
    public static DialogNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only uses parent for layout params and never attaches. addView below
        // attaches when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNumBinding bind(@NonNull View rootView) {
        // Rewritten before each of the ten lookups, so after a break it holds the failing one.
        int id;
        missingId: {
            id = R.id.dialog_cancel_tv;
            // Each lookup searches below rootView, and the result is cast to the field type on
            // assignment, so a view found with the wrong class fails with a ClassCastException
            // rather than a missing-id error.
            TextView dialogCancelTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogCancelTv == null) {
                break missingId;
            }

            id = R.id.dialog_content_tv;
            TextView dialogContentTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogContentTv == null) {
                break missingId;
            }

            id = R.id.dialog_sure_tv;
            TextView dialogSureTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogSureTv == null) {
                break missingId;
            }

            id = R.id.qm_ll;
            QMUILinearLayout qmLl = ViewBindings.findChildViewById(rootView, id);
            if (qmLl == null) {
                break missingId;
            }

            id = R.id.rule_ll;
            LinearLayout ruleLl = ViewBindings.findChildViewById(rootView, id);
            if (ruleLl == null) {
                break missingId;
            }

            id = R.id.rule_tv_1;
            TextView ruleTv1 = ViewBindings.findChildViewById(rootView, id);
            if (ruleTv1 == null) {
                break missingId;
            }

            id = R.id.rule_tv_2;
            TextView ruleTv2 = ViewBindings.findChildViewById(rootView, id);
            if (ruleTv2 == null) {
                break missingId;
            }

            id = R.id.tv_contact;
            TextView tvContact = ViewBindings.findChildViewById(rootView, id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.tv_have;
            TextView tvHave = ViewBindings.findChildViewById(rootView, id);
            if (tvHave == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The root cast runs only after all ten lookups succeed, so a root that is not a
            // QMUIWindowInsetLayout fails here and is not reported as a missing id.
            return new DialogNumBinding((QMUIWindowInsetLayout) rootView, dialogCancelTv,
                    dialogContentTv, dialogSureTv, qmLl, ruleLl, ruleTv1, ruleTv2, tvContact,
                    tvHave, tvNum);
        }
        // Lookups run in the order dialog_cancel_tv, dialog_content_tv, dialog_sure_tv, qm_ll,
        // rule_ll, rule_tv_1, rule_tv_2, tv_contact, tv_have, tv_num. Example: if the first five
        // are found and rule_tv_1 is not, the message names rule_tv_1, and the remaining four are
        // never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
