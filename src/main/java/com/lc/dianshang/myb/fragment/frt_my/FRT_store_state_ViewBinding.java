/*
 * Binds the ten status views of FRT_store_state by id from the inflated layout, and throws if any
 * id is missing or its view has the wrong class. No click listeners are set here; the fragment
 * attaches its own in code once the status is known. unbind nulls every field and can run only
 * once, because a second call finds target already null and throws IllegalStateException.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_store_state_ViewBinding implements Unbinder {
    private FRT_store_state target;

    public FRT_store_state_ViewBinding(FRT_store_state target, View source) {
        this.target = target;

        target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
        target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", QMUIRadiusImageView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
        target.inTv = Utils.findRequiredViewAsType(source, R.id.state_in_tv, "field 'inTv'", TextView.class);
        target.stateLl = Utils.findRequiredViewAsType(source, R.id.state_ll, "field 'stateLl'", LinearLayout.class);
        target.waitLl = Utils.findRequiredViewAsType(source, R.id.wait_ll, "field 'waitLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FRT_store_state target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a repeated unbind fail fast.
        this.target = null;

        target.topBarLayout = null;
        target.logoIv = null;
        target.iv = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.inTv = null;
        target.stateLl = null;
        target.waitLl = null;
    }
}
