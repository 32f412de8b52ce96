/*
 * Binds ShopGoodsHeaderView's rv, moreLl and picRv to views found by id under source, which is the
 * header itself in the one-argument form. Each lookup throws if its view is missing or of the
 * wrong type. unbind nulls the three fields and the target, and throws IllegalStateException if it
 * runs a second time. No adapters or listeners are set here; the header's constructor sets those.
 */
package com.lc.dianshang.myb.ui.header;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;

public class ShopGoodsHeaderView_ViewBinding implements Unbinder {
    private ShopGoodsHeaderView target;

    public ShopGoodsHeaderView_ViewBinding(ShopGoodsHeaderView target) {
        this(target, target);
    }

    public ShopGoodsHeaderView_ViewBinding(ShopGoodsHeaderView target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
        target.picRv = Utils.findRequiredViewAsType(source, R.id.pic_rv, "field 'picRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopGoodsHeaderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.moreLl = null;
        target.picRv = null;
    }
}
