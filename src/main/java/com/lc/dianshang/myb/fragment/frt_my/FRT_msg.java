/*
 * Shows the user's messages as a paged, pull-to-refresh list. Refresh resets page to 1 and
 * load-more advances it. Both then call requestMsg, which sends the page number and the stored uid
 * to MyMsgApi. The callback hops to the UI thread and either replaces the list (page 1) or appends
 * to it, recording current_page and last_page so load-more can tell when the end has been reached.
 * A failed load-more request rolls page back so the same page is requested again.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.MyMsgApi;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FRT_msg extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.pull)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * One-based number of the next page to request; refresh sets it to 1 and load-more increments
     * it.
     */
    private int page = 1;
    private Adapter adapter;
    private List<MyMsgApi.Data.DataX.DataBean> list = new ArrayList<>();
    /**
     * Both values come from the last accepted response; before any response both are 0, so
     * load-more then reports no more data.
     */
    private int lastPage;
    private int currentPage;

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_msg, null);
        ButterKnife.bind(this, view);
        iniTopBar();
        iniRv();
        refreshLayout.autoRefresh();
        return view;
    }

    /*请求数据*/
    private void requestMsg() {
        // Captures the page this request was made for, so the callbacks can ignore a response once
        // page has moved on to another request.
        final int requestPage = page;
        new MyMsgApi(page + "", String.valueOf((Object) Hawk.get("uid")), new AsyCallBack<MyMsgApi.Data>() {
            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Undoes the increment only for a failed load-more that is still current:
                        // if page 2 fails while page is still 2, page goes back to 1 and the next
                        // load-more requests page 2 again. Page 1 is never decremented.
                        if (requestPage == FRT_msg.this.page && FRT_msg.this.page > 1) {
                            FRT_msg.this.page--;
                        }
                        Toast.makeText(getContext(), toast, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onSuccess(int page, String toast, int type, MyMsgApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A response for a page that is no longer current is dropped; for example,
                        // a page-2 reply arriving after a refresh reset page to 1.
                        if (requestPage != FRT_msg.this.page) {
                            return;
                        }
                        currentPage = data.data.current_page;
                        lastPage = data.data.last_page;//最后一页
                        // On page 1, list is replaced by the response's own list object, so later
                        // appends go into that list, which is also what the adapter holds.
                        if (FRT_msg.this.page == 1) {//刷新
                            list = data.data.data;
                            adapter.setNewData(list);
                        } else {
                            list.addAll(data.data.data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }).execute(getContext());
    }

    /*初始化rv*/
    private void iniRv() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestMsg();
            // The refresh spinner is closed as soon as the request is sent, not when the response
            // arrives.
            refreshLayout.finishRefresh();
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        adapter.openLoadAnimation();
        // The empty view is shown by the adapter while the list has no items, including before the
        // first response.
        adapter.setEmptyView(R.layout.empty_view,rv);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With current_page 3 and last_page 3 the else branch runs and load-more is closed
                // with no more data; with current_page 2 and last_page 3, page 3 is requested.
                if(currentPage != lastPage) {
                    page++;
                    requestMsg();
                    refreshLayout.finishLoadMore();
                }else
                    refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    /*初始化顶部栏*/
    private void iniTopBar() {
        topBarLayout.setTitle("消息").setTextColor(Color.WHITE);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftBackImageButton().setOnClickListener(view -> popBackStack());
    }

    private class Adapter extends BaseQuickAdapter<MyMsgApi.Data.DataX.DataBean,BaseViewHolder>{

        public Adapter() {
            super(R.layout.item_msg);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyMsgApi.Data.DataX.DataBean item) {
            QMUILinearLayout qmll = helper.getView(R.id.qmll);
            // Gives each card rounded corners of radius 20, with zero for the two shadow
            // arguments.
            qmll.setRadiusAndShadow(20,0,0);
            ((TextView)helper.getView(R.id.time_tv)).setText(item.create_time.date);
            ((TextView)helper.getView(R.id.content_tv)).setText(item.content);
        }
    }
}
