/*
 * Binds ShopPlHeaderView's numTv and rateTv to the views with ids pj_num_tv and pj_rate_tv under
 * source, which is the header itself in the one-argument form. It throws if either view is missing
 * or is not a TextView. unbind nulls both fields and the target, and a second call throws
 * IllegalStateException.
 */
package com.lc.dianshang.myb.ui.header;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;

public class ShopPlHeaderView_ViewBinding implements Unbinder {
    private ShopPlHeaderView target;

    public ShopPlHeaderView_ViewBinding(ShopPlHeaderView target) {
        this(target, target);
    }

    public ShopPlHeaderView_ViewBinding(ShopPlHeaderView target, View source) {
        this.target = target;

        target.numTv = Utils.findRequiredViewAsType(source, R.id.pj_num_tv, "field 'numTv'", TextView.class);
        target.rateTv = Utils.findRequiredViewAsType(source, R.id.pj_rate_tv, "field 'rateTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopPlHeaderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.numTv = null;
        target.rateTv = null;
    }
}
