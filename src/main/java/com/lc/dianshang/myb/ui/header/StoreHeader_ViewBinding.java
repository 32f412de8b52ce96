/*
 * Binds StoreHeader's nine view fields to views found by id under source, which the one-argument
 * form takes to be the header itself; it throws if any view is missing or of the wrong type. The
 * income and order-count views also get click listeners that forward to StoreHeader.OnClick, which
 * dispatches by view id. Those two views are kept in fields so that unbind can detach their
 * listeners after nulling the target's fields. unbind throws IllegalStateException on a second
 * call.
 */
package com.lc.dianshang.myb.ui.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.youth.banner.Banner;

public class StoreHeader_ViewBinding implements Unbinder {
    private StoreHeader target;

    /**
     * Kept only so that unbind can remove the click listeners set below.
     */
    private View incomeTvView;
    private View numTvView;

    public StoreHeader_ViewBinding(StoreHeader target) {
        this(target, target);
    }

    public StoreHeader_ViewBinding(final StoreHeader target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.store_img, "field 'header'", QMUIRadiusImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'nameTv'", TextView.class);
        target.addrTv = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'addrTv'", TextView.class);
        target.telTv = Utils.findRequiredViewAsType(source, R.id.store_tel, "field 'telTv'", TextView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
        // Looked up first as a plain View because this one view serves both the incomeTv field and
        // the click binding. castView then checks that it is a TextView.
        View viewsource = Utils.findRequiredView(source, R.id.store_income_tv, "field 'incomeTv' and method 'OnClick'");
        target.incomeTv = Utils.castView(viewsource, R.id.store_income_tv, "field 'incomeTv'", TextView.class);
        incomeTvView = viewsource;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap reaches OnClick once.
        viewsource.setOnClickListener(new DebouncingOnClickListener() {//绑定监听器
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View viewsource2 = Utils.findRequiredView(source, R.id.store_order_num_tv, "field 'numTv' and method 'OnClick'");
        target.numTv = Utils.castView(viewsource2, R.id.store_order_num_tv, "field 'numTv'", TextView.class);
        numTvView = viewsource2;
        viewsource2.setOnClickListener(new DebouncingOnClickListener() {//绑定监听器
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.daiLl = Utils.findRequiredViewAsType(source, R.id.dai_ll, "field 'daiLl'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        StoreHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.header = null;
        target.nameTv = null;
        target.addrTv = null;
        target.telTv = null;
        target.typeTv = null;
        target.incomeTv = null;
        target.numTv = null;
        target.daiLl = null;

        // Detaching the listeners stops these views from calling into the header after unbinding.
        incomeTvView.setOnClickListener(null);
        incomeTvView = null;
        numTvView.setOnClickListener(null);
        numTvView = null;

    }
}
