/*
 * Shows a screen titled "发布的信息" with a back button and a divided list of rows. Each refresh fills
 * the list with the LocalData.CHANNELS strings. convert binds nothing, so every row shows the
 * item_publish layout as inflated, however many strings there are.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.LocalData;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;

public class FRT_publish extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.pull)
    SmartRefreshLayout refreshLayout;
    private Adapter adapter;

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_publish, null);
        ButterKnife.bind(this, view);
        iniTopBar();
        iniRv();
        // Called after iniRv so that the refresh listener exists and fills the list on first show.
        refreshLayout.autoRefresh();
        return view;
    }

    private void iniRv() {
        // The lambda parameter hides the field of the same name, so the field has to be reached
        // through this.refreshLayout.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // setNewData replaces the rows on each refresh, so repeated pulls do not add duplicate
            // rows.
            adapter.setNewData(Arrays.asList(LocalData.CHANNELS));
            this.refreshLayout.finishRefresh();
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter.openLoadAnimation();
    }

    private void iniTopBar() {
        topBar.setTitle("发布的信息")
                .setTextColor(Color.WHITE);
        topBar.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        topBar.addLeftBackImageButton()
                .setOnClickListener(v -> {
                    // Leaves the screen through the fragment back stack.
                    popBackStack();
                });
    }

    private class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_publish);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }
}
