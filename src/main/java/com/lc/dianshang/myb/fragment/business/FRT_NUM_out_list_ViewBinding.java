/*
 * Connects the five view fields of FRT_NUM_out_list to the views in an inflated layout and clears
 * them again. Utils.findRequiredViewAsType throws if an id is absent or the view has the wrong
 * type. unbind nulls the fields, and because it clears `target` first, a second call throws
 * IllegalStateException.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRT_NUM_out_list_ViewBinding implements Unbinder {
    private FRT_NUM_out_list target;

    public FRT_NUM_out_list_ViewBinding(FRT_NUM_out_list target, View source) {
        this.target = target;

        target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
        target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
        target.numTv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'numTv'", TextView.class);
        target.telTv = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'telTv'", TextView.class);
    }

    @Override
    public void unbind() {
        FRT_NUM_out_list target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBarLayout = null;
        target.rv = null;
        target.pull = null;
        target.numTv = null;
        target.telTv = null;
    }
}
