/*
 * Gives typed access to the views in the item_shop_pl layout: an avatar image, a NineGridView, a
 * RatingBar and four TextViews. inflate creates the tree and always routes through bind. bind
 * searches for the seven children in a fixed order beneath the RelativeLayout root and stops at
 * the first one it cannot find. Only when all seven are found does the private constructor store
 * them in final fields, so every public field is non-null for the life of the object.
 */
package com.lc.dianshang.myb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lc.dianshang.myb.R;
import com.lzy.ninegrid.NineGridView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * 评论列表
 */
public final class ItemShopPlBinding implements ViewBinding {
    /**
     * The layout root; getRoot returns it so a caller can add it to a list or a parent.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final QMUIRadiusImageView ivImg;

    @NonNull
    public final NineGridView plNineGv;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPl;

    @NonNull
    public final TextView tvTime;

    /**
     * Arguments arrive in the same order as the lookups in bind; only bind calls this.
     */
    private ItemShopPlBinding(@NonNull RelativeLayout rootView, @NonNull QMUIRadiusImageView ivImg,
            @NonNull NineGridView plNineGv, @NonNull RatingBar ratingBar, @NonNull TextView tv1,
            @NonNull TextView tvName, @NonNull TextView tvPl, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.plNineGv = plNineGv;
        this.ratingBar = ratingBar;
        this.tv1 = tv1;
        this.tvName = tvName;
        this.tvPl = tvPl;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopPlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root's layout_ attributes unresolved until the
        // view is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopPlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps root equal to the layout's own RelativeLayout, which bind needs;
        // with true, inflate would return the parent. The manual addView then requires parent to
        // be non-null.
        View root = inflater.inflate(R.layout.item_shop_pl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopPlBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, for the error message.
        int id;
        // Each lookup sets id before it searches, so a break leaves id holding the first missing
        // view. For example, if both tv1 and tv_time are missing, the search stops at tv1 and only
        // tv1 is reported.
        missingId:
        {
            id = R.id.iv_img;
            QMUIRadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // The nine-image grid from the ninegrid library; like the other children, it must be
            // present or bind throws.
            id = R.id.pl_nine_gv;
            NineGridView plNineGv = ViewBindings.findChildViewById(rootView, id);
            if (plNineGv == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pl;
            TextView tvPl = ViewBindings.findChildViewById(rootView, id);
            if (tvPl == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // All seven children were found; casting the root throws ClassCastException if the
            // layout's top element is not a RelativeLayout.
            return new ItemShopPlBinding((RelativeLayout) rootView, ivImg, plNineGv, ratingBar, tv1, tvName, tvPl,
                    tvTime);
        }
        // Reached only through a break. The resource name, such as package:id/tv_pl, makes the
        // NullPointerException point to the exact view missing from the XML.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
