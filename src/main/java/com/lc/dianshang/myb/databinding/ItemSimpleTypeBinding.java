/*
 * Binds the item_simple_type layout, whose root view is itself the QMUIButton, so no children are
 * searched for and nothing can be missing.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIButton;

public final class ItemSimpleTypeBinding implements ViewBinding {
    @NonNull
    private final QMUIButton rootView;

    @NonNull
    public final QMUIButton button;

    private ItemSimpleTypeBinding(@NonNull QMUIButton rootView, @NonNull QMUIButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public QMUIButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSimpleTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSimpleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_simple_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSimpleTypeBinding bind(@NonNull View rootView) {
        // An explicit check, because @NonNull is only an annotation and does not stop a null
        // argument at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The button is the root cast to QMUIButton, so button and getRoot() return the same
        // object; a root of any other type throws ClassCastException.
        QMUIButton button = (QMUIButton) rootView;

        return new ItemSimpleTypeBinding((QMUIButton) rootView, button);
    }
}
