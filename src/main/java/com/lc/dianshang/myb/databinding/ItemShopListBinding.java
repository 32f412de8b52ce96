/*
 * Holds typed references to the views of the item_shop_list layout: an avatar image, a nested
 * RecyclerView and a title text. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by ID beneath that root and hands them to the private constructor. A
 * caller therefore gets either an object whose fields are all set, or an exception that names the
 * first view it could not find.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

/**
 * 店铺列表
 */
public final class ItemShopListBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot; bind casts it to QMUILinearLayout, so the
     * layout's root element must be of that type.
     */
    @NonNull
    private final QMUILinearLayout rootView;

    @NonNull
    public final ImageFilterView ivAvatar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after every child lookup has succeeded.
     */
    private ItemShopListBinding(
            @NonNull QMUILinearLayout rootView,
            @NonNull ImageFilterView ivAvatar,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public QMUILinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot turn the root's layout_ attributes into
        // LayoutParams, so those XML sizes are dropped until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Always passes false and attaches by hand afterwards: with true, inflate would return the
        // parent instead of the layout root, and bind would search and cast the wrong view. If
        // attachToParent is true but parent is null, addView throws.
        View root = inflater.inflate(R.layout.item_shop_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopListBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, for the error message.
        int id;
        // Labelled block: a failed lookup breaks out to the throw below, while full success
        // returns from inside, so the code after the block runs only on failure.
        missingId:
        {
            id = R.id.iv_avatar;
            ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException rather than NullPointerException if the root is not a
            // QMUILinearLayout.
            return new ItemShopListBinding((QMUILinearLayout) rootView, ivAvatar, recyclerView, tvTitle);
        }
        // Turns the numeric ID into its full resource name, in the form package:id/entry, so the
        // message names the missing view; for example, if iv_avatar is absent, the lookup stops
        // there and reports iv_avatar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
