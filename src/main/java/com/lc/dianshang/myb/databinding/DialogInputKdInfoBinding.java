/*
 * Gives typed access to the cancel and confirm buttons, the number input and the name text of the
 * dialog_input_kd_info layout, whose root is a QMUILinearLayout. The inflate overloads create the
 * view tree and forward its root to bind. bind checks the four child ids one after another and
 * builds the instance only when all are present. Otherwise it throws a NullPointerException naming
 * the first absent id.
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

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class DialogInputKdInfoBinding implements ViewBinding {
    @NonNull
    private final QMUILinearLayout rootView;

    @NonNull
    public final MaterialButton btCancel;

    @NonNull
    public final MaterialButton btOk;

    @NonNull
    public final EditText etNum;

    @NonNull
    public final TextView tvName;

    private DialogInputKdInfoBinding(@NonNull QMUILinearLayout rootView,
            @NonNull MaterialButton btCancel, @NonNull MaterialButton btOk,
            @NonNull EditText etNum, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btOk = btOk;
        this.etNum = etNum;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public QMUILinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and no attaching.
     */
    @NonNull
    public static DialogInputKdInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputKdInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself. When attachToParent is true, the addView
        // below does it, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_input_kd_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputKdInfoBinding bind(@NonNull View rootView) {
        // Tracks the id under test, so the code after the labeled block can name the view that
        // broke out of it.
        int id;
        missingId: {
            id = R.id.bt_cancel;
            MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.bt_ok;
            MaterialButton btOk = ViewBindings.findChildViewById(rootView, id);
            if (btOk == null) {
                break missingId;
            }

            id = R.id.et_num;
            // Looked up by the same resource id name, et_num, as the field in
            // DialogIncomeListFilterBinding. Each binding searches only its own root, so the two
            // views do not clash.
            EditText etNum = ViewBindings.findChildViewById(rootView, id);
            if (etNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast runs after all four lookups succeed, so a root of the wrong type fails
            // here with a ClassCastException.
            return new DialogInputKdInfoBinding((QMUILinearLayout) rootView, btCancel, btOk, etNum,
                    tvName);
        }
        // Example: if bt_cancel and bt_ok are found but et_num is not, the message names et_num,
        // and tv_name is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
