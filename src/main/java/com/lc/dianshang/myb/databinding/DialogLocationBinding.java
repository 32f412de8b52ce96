/*
 * Gives typed access to the four text views of the dialog_location layout: cancel, change,
 * location and select. Its root is a QMUIWindowInsetLayout. Both inflate overloads funnel into
 * bind, which looks up each text view by id in a fixed order and builds the instance from the
 * results. No listeners or text are set here; the class only holds references. A missing child
 * ends binding with a NullPointerException naming it.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class DialogLocationBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView changeTv;

    @NonNull
    public final TextView locationTv;

    @NonNull
    public final TextView selectTv;

    private DialogLocationBinding(@NonNull QMUIWindowInsetLayout rootView,
            @NonNull TextView cancelTv, @NonNull TextView changeTv, @NonNull TextView locationTv,
            @NonNull TextView selectTv) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.changeTv = changeTv;
        this.locationTv = locationTv;
        this.selectTv = selectTv;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root carries no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind always receives the layout's own root. Attaching
        // happens only through addView when attachToParent is true, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLocationBinding bind(@NonNull View rootView) {
        // After any break, this holds the id whose lookup returned null.
        int id;
        missingId: {
            id = R.id.cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.change_tv;
            TextView changeTv = ViewBindings.findChildViewById(rootView, id);
            if (changeTv == null) {
                break missingId;
            }

            id = R.id.location_tv;
            TextView locationTv = ViewBindings.findChildViewById(rootView, id);
            if (locationTv == null) {
                break missingId;
            }

            id = R.id.select_tv;
            TextView selectTv = ViewBindings.findChildViewById(rootView, id);
            if (selectTv == null) {
                break missingId;
            }

            // The root is cast only here, after all four text views are found, so a root of
            // another type surfaces as a ClassCastException and not as a missing id.
            return new DialogLocationBinding((QMUIWindowInsetLayout) rootView, cancelTv, changeTv,
                    locationTv, selectTv);
        }
        // Example: if cancel_tv, change_tv and location_tv are found but select_tv is not, the
        // message names select_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
