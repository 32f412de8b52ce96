/*
 * Gives typed access to the views in the item_store_det_rv layout, whose root is a
 * QMUIFrameLayout. The layout holds a checkbox and a FrameLayout named mask, a product image and
 * four text views: number, price, spc and title. inflate builds the tree and hands it to bind.
 * bind finds the seven children by ID in a fixed order and stops at the first that is absent. The
 * private constructor runs only when all seven are present, so every public field is non-null.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class ItemStoreDetRvBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts it to QMUIFrameLayout, so the layout's top element must
     * be that type.
     */
    @NonNull
    private final QMUIFrameLayout rootView;

    @NonNull
    public final CheckBox maskCb;

    @NonNull
    public final FrameLayout maskFl;

    @NonNull
    public final TextView numTv;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView spcTv;

    @NonNull
    public final ImageView storeProductImg;

    @NonNull
    public final TextView titleTv;

    /**
     * Parameters follow the lookup order in bind; no code outside this class can construct one.
     */
    private ItemStoreDetRvBinding(@NonNull QMUIFrameLayout rootView, @NonNull CheckBox maskCb,
            @NonNull FrameLayout maskFl, @NonNull TextView numTv, @NonNull TextView priceTv, @NonNull TextView spcTv,
            @NonNull ImageView storeProductImg, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.maskCb = maskCb;
        this.maskFl = maskFl;
        this.numTv = numTv;
        this.priceTv = priceTv;
        this.spcTv = spcTv;
        this.storeProductImg = storeProductImg;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public QMUIFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreDetRvBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_ attributes are not applied until it is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreDetRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so root is the layout's own QMUIFrameLayout; with true, inflate
        // would return the parent and the cast in bind would fail. A manual attach requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_store_det_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreDetRvBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, for the error message.
        int id;
        // Each step stores the ID before its lookup, so after a break id names the first missing
        // view. For example, if spc_tv and title_tv are both absent, only spc_tv is reported.
        missingId:
        {
            id = R.id.mask_cb;
            // mask_cb is looked up first, so a layout lacking it fails before any other view is
            // checked.
            CheckBox maskCb = ViewBindings.findChildViewById(rootView, id);
            if (maskCb == null) {
                break missingId;
            }

            id = R.id.mask_fl;
            FrameLayout maskFl = ViewBindings.findChildViewById(rootView, id);
            if (maskFl == null) {
                break missingId;
            }

            id = R.id.num_tv;
            TextView numTv = ViewBindings.findChildViewById(rootView, id);
            if (numTv == null) {
                break missingId;
            }

            id = R.id.price_tv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.spc_tv;
            TextView spcTv = ViewBindings.findChildViewById(rootView, id);
            if (spcTv == null) {
                break missingId;
            }

            id = R.id.store_product_img;
            ImageView storeProductImg = ViewBindings.findChildViewById(rootView, id);
            if (storeProductImg == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Every lookup returned a view; the constructor keeps the references for the life of
            // the binding.
            return new ItemStoreDetRvBinding((QMUIFrameLayout) rootView, maskCb, maskFl, numTv, priceTv, spcTv,
                    storeProductImg, titleTv);
        }
        // Runs only after a break; the full resource name of id tells which view the XML lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
