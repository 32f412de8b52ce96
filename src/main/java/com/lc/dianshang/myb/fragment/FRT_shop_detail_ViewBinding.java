/*
 * Connects the fragment's seven @BindView fields to views in the inflated layout, and clears them
 * again. The constructor looks each view up by id with a required, typed lookup. unbind nulls the
 * fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.lc.dianshang.myb.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.wight.MyPullZoomView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_shop_detail_ViewBinding implements Unbinder {
    private FRT_shop_detail target;

    public FRT_shop_detail_ViewBinding(FRT_shop_detail target, View source) {
        this.target = target;

        // The quoted field description is used in the error message if a view is missing or has
        // the wrong type.
        target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
        target.pullZoom = Utils.findRequiredViewAsType(source, R.id.pull_zoom, "field 'pullZoom'", MyPullZoomView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.xingIv = Utils.findRequiredViewAsType(source, R.id.xing_iv, "field 'xingIv'", ImageView.class);
        target.barXingIv = Utils.findRequiredViewAsType(source, R.id.bar_xing_iv, "field 'barXingIv'", ImageView.class);
        target.shareIv = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'shareIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        FRT_shop_detail target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the fragment's references to the destroyed views.
        target.topBarLayout = null;
        target.pullZoom = null;
        target.banner = null;
        target.rv = null;
        target.xingIv = null;
        target.barXingIv = null;
        target.shareIv = null;
    }
}
