/*
 * Shows a bottom sheet that lists product specification name and value pairs, one row per entry,
 * with a confirm button that only closes it. The constructor adds the layout and binds views
 * before building the list, so rv is set by the time iniRv runs. Callers then push rows with
 * setRvData, which appends to the list the adapter already holds.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.conn.ProductDetApi;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

public class ProductSpecDialog extends QMUIBottomSheet {
    @BindView(R.id.rv)
    RecyclerView rv;
    private Adapter adapter;

    /**
     * The adapter is given this list in iniRv, so rows added here appear after
     * notifyDataSetChanged. It is never cleared, so repeated setRvData calls pile up rows.
     */
    private List<ProductDetApi.Param.DataBean> list = new ArrayList<>();

    public ProductSpecDialog(Context context) {
        super(context);
        addContentView(R.layout.dialog_spec);
        ButterKnife.bind(this);
        iniRv();
    }

    @OnClick(R.id.sure_tv)
    void OnClick() {
        dismiss();
    }


    private void iniRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        adapter.setNewData(list);
    }

    /**
     * Appends rather than replaces, so feeding two lists of 3 entries shows 6 rows.
     */
    public void setRvData(List<ProductDetApi.Param.DataBean> data) {
        list.addAll(data);
        Log.e("---hello", "size:" + data.size() + ";;" + list.size());
        adapter.notifyDataSetChanged();
    }

    private class Adapter extends BaseQuickAdapter<ProductDetApi.Param.DataBean, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_dialog_spec);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductDetApi.Param.DataBean item) {
            TextView specName = helper.getView(R.id.spec_name_tv);
            TextView specValue = helper.getView(R.id.spec_value_tv);

            specName.setText(item.getFlag_name());
            specValue.setText(item.getFlag_value());
        }
    }
}
