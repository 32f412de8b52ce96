/*
 * Binds the item_store_income layout, a RelativeLayout holding price, time and title text views
 * and one image. inflate creates the tree and passes it to bind. bind looks up the four children
 * beneath the root in that order and builds the binding only if every one is found. Otherwise it
 * throws a NullPointerException that names the first missing ID.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;

public final class ItemStoreIncomeBinding implements ViewBinding {
    /**
     * Layout root, exposed through getRoot; it must be a RelativeLayout because bind casts it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemIncomePriceTv;

    @NonNull
    public final TextView itemIncomeTimeTv;

    @NonNull
    public final TextView itemIncomeTitleTv;

    @NonNull
    public final ImageView iv1;

    /**
     * Private; bind is the only path in, so the four view fields are never null.
     */
    private ItemStoreIncomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemIncomePriceTv,
            @NonNull TextView itemIncomeTimeTv, @NonNull TextView itemIncomeTitleTv, @NonNull ImageView iv1) {
        this.rootView = rootView;
        this.itemIncomePriceTv = itemIncomePriceTv;
        this.itemIncomeTimeTv = itemIncomeTimeTv;
        this.itemIncomeTitleTv = itemIncomeTitleTv;
        this.iv1 = iv1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams until a
        // parent receives the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps root as the layout's RelativeLayout rather than the parent, which
        // bind relies on; attaching by hand afterwards throws if parent is null.
        View root = inflater.inflate(R.layout.item_store_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreIncomeBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, for the error message.
        int id;
        // Lookups run price, time, title, then image. The first null breaks out with id still set
        // to that view, so for example a missing item_income_time_tv is reported even if iv1 is
        // missing as well.
        missingId:
        {
            id = R.id.item_income_price_tv;
            TextView itemIncomePriceTv = ViewBindings.findChildViewById(rootView, id);
            if (itemIncomePriceTv == null) {
                break missingId;
            }

            id = R.id.item_income_time_tv;
            TextView itemIncomeTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (itemIncomeTimeTv == null) {
                break missingId;
            }

            id = R.id.item_income_title_tv;
            TextView itemIncomeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (itemIncomeTitleTv == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            // All four children were found; the root cast throws ClassCastException if the
            // layout's top element is not a RelativeLayout.
            return new ItemStoreIncomeBinding((RelativeLayout) rootView, itemIncomePriceTv, itemIncomeTimeTv,
                    itemIncomeTitleTv, iv1);
        }
        // Reached only through a break; the resource name of id tells which view the
        // item_store_income XML lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
