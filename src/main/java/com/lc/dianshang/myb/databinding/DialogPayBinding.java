/*
 * Gives typed access to the views of the dialog_pay layout. These are two check boxes, each paired
 * with a LinearLayout, plus a title text and a confirm text, all under a QMUIWindowInsetLayout
 * root. The inflate overloads create the tree and hand its root to bind. bind finds the six
 * children by id in a fixed order and passes them to the private constructor. Nothing here links
 * the two check boxes or sets their state; the binding only holds references. A missing child
 * stops binding with a NullPointerException.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class DialogPayBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout rootView;

    /**
     * Paired with aliLl, just as wxCb is paired with wxLl. Each of the four is found on its own by
     * id from the root, so bind does not check that a check box sits inside its layout.
     */
    @NonNull
    public final CheckBox aliCb;

    @NonNull
    public final LinearLayout aliLl;

    @NonNull
    public final TextView sureTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final CheckBox wxCb;

    @NonNull
    public final LinearLayout wxLl;

    private DialogPayBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull CheckBox aliCb,
            @NonNull LinearLayout aliLl, @NonNull TextView sureTv, @NonNull TextView titleTv,
            @NonNull CheckBox wxCb, @NonNull LinearLayout wxLl) {
        this.rootView = rootView;
        this.aliCb = aliCb;
        this.aliLl = aliLl;
        this.sureTv = sureTv;
        this.titleTv = titleTv;
        this.wxCb = wxCb;
        this.wxLl = wxLl;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container layout params are applied and the root is not
     * attached.
     */
    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done only by addView below. With attachToParent true, parent has to be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so after a break it names the absent view.
        int id;
        missingId: {
            id = R.id.ali_cb;
            CheckBox aliCb = ViewBindings.findChildViewById(rootView, id);
            if (aliCb == null) {
                break missingId;
            }

            id = R.id.ali_ll;
            LinearLayout aliLl = ViewBindings.findChildViewById(rootView, id);
            if (aliLl == null) {
                break missingId;
            }

            id = R.id.sure_tv;
            TextView sureTv = ViewBindings.findChildViewById(rootView, id);
            if (sureTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.wx_cb;
            CheckBox wxCb = ViewBindings.findChildViewById(rootView, id);
            if (wxCb == null) {
                break missingId;
            }

            id = R.id.wx_ll;
            LinearLayout wxLl = ViewBindings.findChildViewById(rootView, id);
            if (wxLl == null) {
                break missingId;
            }

            // The root is cast only after all six children are found, so a root of the wrong type
            // fails here with a ClassCastException.
            return new DialogPayBinding((QMUIWindowInsetLayout) rootView, aliCb, aliLl, sureTv,
                    titleTv, wxCb, wxLl);
        }
        // Example: if ali_cb, ali_ll, sure_tv and title_tv are found but wx_cb is not, the message
        // names wx_cb, and wx_ll is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
