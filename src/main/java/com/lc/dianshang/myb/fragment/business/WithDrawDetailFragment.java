/*
 * Shows a paged list of withdrawal records in a RecyclerView inside a pull-to-refresh layout. A
 * refresh loads page 1 and replaces the list; load-more asks for the page after the one the server
 * last reported and appends it. getData sends a TiDetailApi request, then updates the page
 * counters and the adapter on the UI thread in onSuccess. In onEnd it stops whichever indicator
 * the request started, chosen by whether it asked for page 1. onResume starts an automatic
 * refresh, so the list reloads each time the fragment returns to the foreground.
 */
package com.lc.dianshang.myb.fragment.business;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.TiDetailApi;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class WithDrawDetailFragment extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built in initCreatView over list, with item_withdraw as the row layout.
     */
    BaseQuickAdapter<TiDetailApi.RespBean.DataBean.InnerDataBean.ListDataBean, BaseViewHolder> adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * page holds the server's current_page from the latest response, not the page that was
     * requested; totalpage records last_page.
     */
    int page = 1;
    int totalpage = 1;
    List<TiDetailApi.RespBean.DataBean.InnerDataBean.ListDataBean> list = new ArrayList<>();


    @Override
    protected void initCreatView() {
        super.initCreatView();
        // Toolbar: white bold 18sp title on the car_bg drawable, plus a back button that pops this
        // fragment.
        topbar.setTitle("提现记录").setTextColor(Color.WHITE);
        topbar.getTitleView().setTextSize(AutoSizeUtils.sp2px(requireContext(), 18));
        topbar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        topbar.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.car_bg, requireContext().getTheme()));
        QMUIAlphaImageButton qmuiAlphaImageButton = topbar.addLeftBackImageButton();
        qmuiAlphaImageButton.setImageResource(R.mipmap.ic_back_white_new);
        qmuiAlphaImageButton.setOnClickListener(v -> {
            popBackStack();
        });
        adapter = new BaseQuickAdapter<TiDetailApi.RespBean.DataBean.InnerDataBean.ListDataBean, BaseViewHolder>(R.layout.item_withdraw, list) {
            @Override
            protected void convert(BaseViewHolder holder, TiDetailApi.RespBean.DataBean.InnerDataBean.ListDataBean item) {
                holder.setText(R.id.tv_order_time, "审核时间：" + item.getCreate_time());
                holder.setText(R.id.tv_order_num, "流水号：" + item.getOrder_number());
                // tv_money_status is always blanked, so a recycled row never keeps older text in
                // it.
                holder.setText(R.id.tv_money_status, "");
                holder.setText(R.id.tv_money, item.getPrice());
                holder.setText(R.id.tv_title, item.getTitle());
                // Status "1" shows approved in #11BF67, "2" shows rejected in #999999, and any
                // other value, including null, shows the in-review label in #FF5927.
                holder.setText(R.id.tv_status, TextUtils.equals("1",item.getStatusX()) ? "审核通过" : TextUtils.equals("2",item.getStatusX()) ? "审核拒绝" : "审核中");
                holder.setTextColor(R.id.tv_status, Color.parseColor(TextUtils.equals("1",item.getStatusX()) ? "#11BF67" : TextUtils.equals("2",item.getStatusX()) ? "#999999" : "#FF5927"));

            }
        };
        adapter.openLoadAnimation();
        recyclerView.setAdapter(adapter);
        // A refresh always restarts at page 1, while load-more uses page + 1; for example, after a
        // response reporting current_page 3, the next load-more requests page 4.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData(1);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getData(page + 1);
        });
        // The adapter shows empty_view whenever its data is empty, for example after a page-1
        // response with no records.
        adapter.setEmptyView(R.layout.empty_view, recyclerView);

    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the refresh listener, so each resume reloads page 1 through
        // getData(1).
        refreshLayout.autoRefresh();
    }

    /**
     * curPage decides both how the data is merged (replaced for 1, appended otherwise) and which
     * indicator onEnd stops, so refresh must pass 1 and load-more a larger number.
     */
    private void getData(int curPage) {
        // The arguments are the page number as a string followed by three fixed values.
        new TiDetailApi(new AsyCallBack<TiDetailApi.RespBean>() {
            @Override
            public void onSuccess(int toast, String msg, int type, TiDetailApi.RespBean respBean) throws Exception {
                // Results are applied through runOnUiThread because adapter and view updates must
                // run on the main thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The server counters arrive as strings and are parsed here; a non-numeric
                        // value throws inside this Runnable.
                        page = Integer.parseInt(respBean.getData().getData().getCurrent_page());
                        totalpage = Integer.parseInt(respBean.getData().getData().getLast_page());
                        if (curPage == 1) {
                            adapter.replaceData(respBean.getData().getData().getData());
                        } else {
                            adapter.addData(respBean.getData().getData().getData());
                        }
                    }
                });

            }

            @Override
            public void onEnd(String msg, int type) throws Exception {
                super.onEnd(msg, type);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (curPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                });

            }
        }, String.valueOf(curPage), "", "", "2").execute(requireContext(), false);
    }

    @Override
    public float getSizeInDp() {
        // Design width in dp that AutoSize scales this screen against.
        return 375;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_with_draw_detail;
    }
}
