/*
 * Binds the item_shop_list_type layout, whose LinearLayoutCompat root must contain one QMUIButton
 * with ID button. inflate builds the tree and bind looks the button up beneath the root; if it is
 * absent, bind throws with the ID's resource name.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIButton;

public final class ItemShopListTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final QMUIButton button;

    /**
     * Private; only bind calls it, once the button has been found.
     */
    private ItemShopListTypeBinding(@NonNull LinearLayoutCompat rootView, @NonNull QMUIButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopListTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopListTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false so the returned view is the layout root, which bind
        // casts to LinearLayoutCompat; attaching by hand afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.item_shop_list_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopListTypeBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, for the error message.
        int id;
        missingId:
        {
            // The only lookup, so any failure message names this ID.
            id = R.id.button;
            QMUIButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The root is cast here, so a layout whose root is not a LinearLayoutCompat fails with
            // ClassCastException.
            return new ItemShopListTypeBinding((LinearLayoutCompat) rootView, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
