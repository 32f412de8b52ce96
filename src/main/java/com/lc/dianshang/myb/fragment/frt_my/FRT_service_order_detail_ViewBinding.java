/*
 * Binds FRT_service_order_detail's views. The constructor assigns the top bar, the list and the
 * status-specific layouts and text views, and sends clicks on del_order_tv and daishouhuo_sure_tv
 * to the fragment's OnClick. It keeps those two views in fields so unbind can remove their
 * listeners as well as clear every bound field. A second unbind throws IllegalStateException,
 * because target is nulled on the first call.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FRT_service_order_detail_ViewBinding implements Unbinder {
    private FRT_service_order_detail target;

    private View delOrderTv;
    private View daishouhuoSureTv;

    public FRT_service_order_detail_ViewBinding(final FRT_service_order_detail target, View source) {
        this.target = target;

        target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // The field yiwanchengLl binds to the id yiwanchang_ll, so a rename on either side must
        // keep this lookup in step.
        target.yiwanchengLl = Utils.findRequiredViewAsType(source, R.id.yiwanchang_ll, "field 'yiwanchengLl'", LinearLayout.class);
        target.daifukuanLl = Utils.findRequiredViewAsType(source, R.id.daifukuan_ll, "field 'daifukuanLl'", LinearLayout.class);
        target.daifukuanTv1 = Utils.findRequiredViewAsType(source, R.id.daifukuan_tv_1, "field 'daifukuanTv1'", TextView.class);
        target.daifukuanTv2 = Utils.findRequiredViewAsType(source, R.id.daifukuan_tv_2, "field 'daifukuanTv2'", TextView.class);
        target.daishouhuoLl = Utils.findRequiredViewAsType(source, R.id.daishouhuo_ll, "field 'daishouhuoLl'", LinearLayout.class);
        target.daifahuoLl = Utils.findRequiredViewAsType(source, R.id.daifahuo_ll, "field 'daifahuoLl'", LinearLayout.class);
        target.daipingjiaLl = Utils.findRequiredViewAsType(source, R.id.daipingjia_ll_1, "field 'daipingjiaLl'", LinearLayout.class);
        delOrderTv = Utils.findRequiredView(source, R.id.del_order_tv, "method 'OnClick'");
        // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap reaches
        // OnClick only once.
        delOrderTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        daishouhuoSureTv = Utils.findRequiredView(source, R.id.daishouhuo_sure_tv, "method 'OnClick'");
        daishouhuoSureTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FRT_service_order_detail target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBarLayout = null;
        target.rv = null;
        target.yiwanchengLl = null;
        target.daifukuanLl = null;
        target.daifukuanTv1 = null;
        target.daifukuanTv2 = null;
        target.daishouhuoLl = null;
        target.daifahuoLl = null;
        target.daipingjiaLl = null;

        // Listeners are removed before the view references are dropped, so these views no longer
        // call back into the released fragment.
        delOrderTv.setOnClickListener(null);
        delOrderTv = null;
        daishouhuoSureTv.setOnClickListener(null);
        daishouhuoSureTv = null;
    }
}
