/*
 * Binds the item_store_order_after layout, a QMUIRelativeLayout that contains a rounded image and
 * four text views: name, time, trade number and type. inflate builds the tree and passes its root
 * to bind. bind finds the five children in order and throws on the first one that is absent. It
 * then also exposes the root itself under the field qmStore. Because the constructor runs only
 * after every lookup succeeds, all the public fields are non-null.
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
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemStoreOrderAfterBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot; qmStore refers to this same object.
     */
    @NonNull
    private final QMUIRelativeLayout rootView;

    @NonNull
    public final QMUIRadiusImageView itemStoreOrderImg;

    @NonNull
    public final TextView itemStoreOrderNameTv;

    @NonNull
    public final TextView itemStoreOrderTimeTv;

    @NonNull
    public final TextView itemStoreOrderTradenoTv;

    @NonNull
    public final TextView itemStoreOrderTypeTv;

    /**
     * Not a child view: bind sets it by casting the root, so qmStore and getRoot() are one view.
     */
    @NonNull
    public final QMUIRelativeLayout qmStore;

    /**
     * Private; bind supplies the five children in lookup order, followed by the root again as
     * qmStore.
     */
    private ItemStoreOrderAfterBinding(@NonNull QMUIRelativeLayout rootView,
            @NonNull QMUIRadiusImageView itemStoreOrderImg, @NonNull TextView itemStoreOrderNameTv,
            @NonNull TextView itemStoreOrderTimeTv, @NonNull TextView itemStoreOrderTradenoTv,
            @NonNull TextView itemStoreOrderTypeTv, @NonNull QMUIRelativeLayout qmStore) {
        this.rootView = rootView;
        this.itemStoreOrderImg = itemStoreOrderImg;
        this.itemStoreOrderNameTv = itemStoreOrderNameTv;
        this.itemStoreOrderTimeTv = itemStoreOrderTimeTv;
        this.itemStoreOrderTradenoTv = itemStoreOrderTradenoTv;
        this.itemStoreOrderTypeTv = itemStoreOrderTypeTv;
        this.qmStore = qmStore;
    }

    @Override
    @NonNull
    public QMUIRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreOrderAfterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root's layout_ attributes unapplied until it is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreOrderAfterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached so bind receives the QMUIRelativeLayout root and not the
        // parent; the manual addView requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_store_order_after, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreOrderAfterBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, for the error message.
        int id;
        // Each lookup records its ID first, so after a break id holds the first missing view. For
        // example, if both the time and type text views are absent, only item_store_order_time_tv
        // appears in the message.
        missingId:
        {
            id = R.id.item_store_order_img;
            QMUIRadiusImageView itemStoreOrderImg = ViewBindings.findChildViewById(rootView, id);
            if (itemStoreOrderImg == null) {
                break missingId;
            }

            id = R.id.item_store_order_name_tv;
            TextView itemStoreOrderNameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemStoreOrderNameTv == null) {
                break missingId;
            }

            id = R.id.item_store_order_time_tv;
            TextView itemStoreOrderTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (itemStoreOrderTimeTv == null) {
                break missingId;
            }

            id = R.id.item_store_order_tradeno_tv;
            TextView itemStoreOrderTradenoTv = ViewBindings.findChildViewById(rootView, id);
            if (itemStoreOrderTradenoTv == null) {
                break missingId;
            }

            id = R.id.item_store_order_type_tv;
            TextView itemStoreOrderTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (itemStoreOrderTypeTv == null) {
                break missingId;
            }

            // qmStore needs no lookup because it is the root itself; the cast throws
            // ClassCastException if the root is another type, and no missing-view message is
            // produced for it.
            QMUIRelativeLayout qmStore = (QMUIRelativeLayout) rootView;

            // The root is passed twice, once as rootView and once as qmStore, so both fields point
            // to the same view.
            return new ItemStoreOrderAfterBinding((QMUIRelativeLayout) rootView, itemStoreOrderImg, itemStoreOrderNameTv,
                    itemStoreOrderTimeTv, itemStoreOrderTradenoTv, itemStoreOrderTypeTv, qmStore);
        }
        // Runs only after a break; the full resource name of id says which of the five children
        // the XML lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
