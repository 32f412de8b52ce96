/*
 * Binds the item_shop_product_list layout, whose ConstraintLayout root holds a picture, a head
 * text, a price text and a title text. inflate produces the tree and passes it to bind. bind looks
 * up the four children by ID in the order picture, head, price, title. If all are present it
 * builds the binding; otherwise it throws, naming the first missing ID.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class ItemShopProductListBinding implements ViewBinding {
    /**
     * Root of the item view, exposed through getRoot; it must be a ConstraintLayout because bind
     * casts it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView ivPic;

    @NonNull
    public final TextView tvHead;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances exist only after bind has found all four children.
     */
    private ItemShopProductListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivPic,
            @NonNull TextView tvHead, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvHead = tvHead;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopProductListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not turned into LayoutParams at
        // inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached so that the value handed to bind is the ConstraintLayout
        // root, not the parent; if attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_shop_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopProductListBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, for the error message.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the throw, so
        // the block acts as the success path.
        missingId:
        {
            id = R.id.iv_pic;
            ImageFilterView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_head;
            TextView tvHead = ViewBindings.findChildViewById(rootView, id);
            if (tvHead == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Every lookup succeeded; the root cast fails with ClassCastException if the layout's
            // top element is another type.
            return new ItemShopProductListBinding((ConstraintLayout) rootView, ivPic, tvHead, tvPrice, tvTitle);
        }
        // Converts id, the ID of the view that was not found, into its full resource name for the
        // message; for example, a missing tv_price reports that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
