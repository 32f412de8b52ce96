/*
 * Gives typed access to the two buttons, the number field and the cancel and confirm texts of the
 * dialog_income_list_filter layout. Both inflate overloads end in bind, which looks up each child
 * id in declaration order and passes the results to the private constructor. The root must be a
 * ConstraintLayout. A missing child ends binding with a NullPointerException that names the first
 * id not found.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;

public final class DialogIncomeListFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btIncome;

    @NonNull
    public final MaterialButton btUncome;

    @NonNull
    public final EditText etNum;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    private DialogIncomeListFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btIncome, @NonNull MaterialButton btUncome,
            @NonNull EditText etNum, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.btIncome = btIncome;
        this.btUncome = btUncome;
        this.etNum = etNum;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attaching, so the returned root has no container
     * layout params until someone adds it.
     */
    @NonNull
    public static DialogIncomeListFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIncomeListFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. The root is added below only if attachToParent
        // is set, and parent must then be non-null, or addView throws.
        View root = inflater.inflate(R.layout.dialog_income_list_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIncomeListFilterBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so at the break it still holds the id that failed.
        int id;
        missingId: {
            id = R.id.bt_income;
            // findChildViewById searches below rootView, and the result is cast to the declared
            // type on assignment, so a view with this id but a different class fails with a
            // ClassCastException rather than being reported missing.
            MaterialButton btIncome = ViewBindings.findChildViewById(rootView, id);
            if (btIncome == null) {
                break missingId;
            }

            id = R.id.bt_uncome;
            MaterialButton btUncome = ViewBindings.findChildViewById(rootView, id);
            if (btUncome == null) {
                break missingId;
            }

            id = R.id.et_num;
            EditText etNum = ViewBindings.findChildViewById(rootView, id);
            if (etNum == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // ConstraintLayout shows up here, after the lookups, and not as a missing id.
            return new DialogIncomeListFilterBinding((ConstraintLayout) rootView, btIncome,
                    btUncome, etNum, tvCancel, tvSure);
        }
        // Example: with bt_income present and bt_uncome absent, the message names bt_uncome, and
        // the later ids et_num, tv_cancel and tv_sure are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
