/*
 * Binds the five public view fields of ShopAddressHeaderView to views found by id under source;
 * the one-argument form uses the header itself as source. Each lookup throws if its view is
 * missing or of the wrong type, so the layout must contain all five views. unbind sets every field
 * and the stored target to null, after which the header's fields can't be used. Calling unbind a
 * second time throws IllegalStateException.
 */
package com.lc.dianshang.myb.ui.header;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.layout.QMUIButton;

public class ShopAddressHeaderView_ViewBinding implements Unbinder {
    private ShopAddressHeaderView target;

    public ShopAddressHeaderView_ViewBinding(ShopAddressHeaderView target) {
        this(target, target);
    }

    public ShopAddressHeaderView_ViewBinding(ShopAddressHeaderView target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
        target.addrTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addrTv'", TextView.class);
        target.telTv = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'telTv'", TextView.class);
        target.kmTv = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'kmTv'", TextView.class);
        target.qqIv = Utils.findRequiredViewAsType(source, R.id.qq_iv, "field 'qqIv'", QMUIButton.class);
    }

    @Override
    public void unbind() {
        ShopAddressHeaderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.addrTv = null;
        target.telTv = null;
        target.kmTv = null;
        target.qqIv = null;
    }
}
