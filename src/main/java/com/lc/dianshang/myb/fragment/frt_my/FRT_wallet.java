/*
 * Shows the user's wallet balance and a paged list of wallet records fetched through MyWalletApi,
 * with pull-to-refresh and load-more on a SmartRefreshLayout. Both gestures change the shared page
 * counter and then call requestWallet. Its callback moves to the UI thread, sets the balance, and
 * either replaces or extends the list depending on whether page is 1. currentPage and lastPage
 * from each accepted response decide when load-more reports that no data remains, and Adapter
 * picks a row icon from each record's type id.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.MyWalletApi;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FRT_wallet extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.pull)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.header_wallet_money_tv)
    TextView moneyTv;

    private Adapter adapter;
    private List<MyWalletApi.Data.DataBeanXX.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Page number sent by the next request; 1 means the list is replaced rather than appended.
     */
    private int page = 1;
    /**
     * Copied from the latest accepted response; when they are equal, load-more stops requesting.
     */
    private int lastPage, currentPage;

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_wallet, null);
        ButterKnife.bind(this, view);

        iniTopBar();
        iniRv();

        // Fires the refresh listener registered in iniRv, which resets page to 1 and requests
        // again.
        refreshLayout.autoRefresh();

        return view;
    }

    private void iniRv() {
        requestWallet();

        // Refresh always starts over at the first page; finishRefresh runs straight away rather
        // than after the response arrives.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            page = 1;
            requestWallet();
            refreshLayout.finishRefresh();
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new Adapter();
        rv.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        rv.addItemDecoration(dividerItemDecoration);
        adapter.openLoadAnimation();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with current_page 3 and last_page 3, load-more shows the no-more-data
                // footer instead of requesting page 4.
                if (currentPage == lastPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // page is raised before the call so requestWallet sends the new number; onFail
                    // steps it back if the request fails.
                    page++;
                    requestWallet();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void requestWallet() {
        // Snapshot of the page this call asks for, compared with page in both callbacks to spot a
        // response that a later refresh or load-more has overtaken.
        final int requestPage = page;
        MyWalletApi myWalletApi = new MyWalletApi("" + Hawk.get("uid"), "1", ""+page, new AsyCallBack<MyWalletApi.Data>() {

            @Override
            public void onFail(String msg, int ret) throws Exception {
                super.onFail(msg, ret);
                // Rolls back only if no newer request has moved page since. Example: a failed page
                // 3 load returns page to 2, so the next load-more asks for 3 again. Page never
                // drops below 1 here.
                if (requestPage == page && page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(int ret, String msg, int integral, MyWalletApi.Data data) throws Exception {
                // The fragment may already be detached when the response arrives; the result is
                // then dropped.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Drops a stale response, e.g. page 2 arriving after a pull-to-refresh has
                        // reset page to 1.
                        if (requestPage != page) {
                            return;
                        }
                        currentPage = data.getData().getData().getCurrent_page();
                        lastPage = data.getData().getData().getLast_page();
                        moneyTv.setText(""+data.getData().getMoney());
                        // A non-empty first page replaces the adapter data; later pages append to
                        // list and redraw the whole adapter.
                        if (data.getData().getData().getData().size() > 0) {
                            if (page == 1) {
                                list = data.getData().getData().getData();
                                adapter.setNewData(list);
                            } else {
                                list.addAll(data.getData().getData().getData());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // An empty first page clears old rows, while an empty later page keeps
                            // the rows already shown; the empty view is set in both cases.
                            if (page == 1) {
                                list = new ArrayList<>();
                                adapter.setNewData(list);
                            }
                            adapter.setEmptyView(R.layout.empty_view, rv);
                        }
                    }
                });
            }
        });
        myWalletApi.execute(getContext(), true);
    }

    private void iniTopBar() {
        topBarLayout.setTitle("我的钱包").setTextColor(Color.WHITE);
        // Alpha 0 makes the top bar's own background fully transparent.
        topBarLayout.setBackgroundAlpha(0);
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();

        });

    }


    /**
     * Binds each wallet record into item_store_income: title, creation time and price as text,
     * plus an icon chosen by type id.
     */
    private class Adapter extends BaseQuickAdapter<MyWalletApi.Data.DataBeanXX.DataBeanX.DataBean, BaseViewHolder> {


        public Adapter() {
            super(R.layout.item_store_income);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyWalletApi.Data.DataBeanXX.DataBeanX.DataBean item) {
            TextView t = helper.getView(R.id.item_income_title_tv);
            t.setText(item.getTitle());
            TextView t2 = helper.getView(R.id.item_income_time_tv);
            t2.setText(item.getCreate_time());
            TextView t3 = helper.getView(R.id.item_income_price_tv);
            t3.setText(item.getPrice());
            ImageView iv = helper.getView(R.id.iv1);
            // Type ids 2, 3 and 5 to 10 have icons; any other id, such as 1 or 4, gets no image.
            if (item.getType_id() == 2) {
                iv.setImageResource(R.mipmap.ic_t_2);
            } else if (item.getType_id() == 3) {
                iv.setImageResource(R.mipmap.wallet_ic_1);
            } else if (item.getType_id() == 5) {
                iv.setImageResource(R.mipmap.ic_t_5);
            } else if (item.getType_id() == 6) {
                iv.setImageResource(R.mipmap.ic_t_6);
            } else if (item.getType_id() == 7) {
                iv.setImageResource(R.mipmap.ic_t_7);
            } else if (item.getType_id() == 8) {
                iv.setImageResource(R.mipmap.ic_t_8);
            } else if (item.getType_id() == 9) {
                iv.setImageResource(R.mipmap.ic_t_9);

            } else if (item.getType_id() == 10) {
                iv.setImageResource(R.mipmap.ic_t_10);
            } else {
                // Cleared explicitly because row views are recycled and would otherwise keep the
                // icon of an earlier record.
                iv.setImageDrawable(null);
            }

        }
    }
}
