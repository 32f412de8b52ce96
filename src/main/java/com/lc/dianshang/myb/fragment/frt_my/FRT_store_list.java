/*
 * Shows a paged list of shop orders, filtered by a status string taken from the fragment
 * arguments. Nothing loads when the view is created. The first time the fragment becomes visible,
 * it starts the pull layout's auto-refresh, whose listener resets page to 1 and calls
 * StoreListApi. Each response records the server's current and last page numbers for load-more,
 * and each row uses one of two layouts chosen by its item type. Type 2 rows can confirm an order
 * through StoreServiceSureApi, and a successful confirm removes the row.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.StoreListApi;
import com.lc.dianshang.myb.conn.StoreServiceSureApi;
import com.lc.dianshang.myb.utils.ToastManage;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.squareup.picasso.Picasso;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FRT_store_list extends BaseFrt {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    private Adapter adapter;
    private List<StoreListApi.Data.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Filter sent with each request. It is read from the "status" argument in ini and read again
     * just before the first auto-refresh.
     */
    private String status = "";
    private int currentPage;
    private int lastPage;
    private int page = 1;
    /**
     * Stays true until the first refresh on becoming visible has run, so later visibility changes
     * do not reload the list.
     */
    private boolean flag = true;

    /**
     * Arguments must be set before this runs, since getArguments() is dereferenced directly.
     */
    protected void ini() {
        status = getArguments().getString("status");
        iniRv();
    }

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(setLayout(), null);
        ButterKnife.bind(this, view);
        ini();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The refresh is posted to a handler, so it runs on a later turn of the main loop rather
        // than inside this callback. flag is cleared inside the post, so the refresh happens only
        // once.
        if (isVisibleToUser && flag) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    status = getArguments().getString("status");
                    pull.autoRefresh();
                    flag = false;
                }
            });
        }
    }

    private void requestStoreList() {
        Log.e("------startus:::,", status);
        // The first argument is always "1"; status and page are sent as strings.
        new StoreListApi("1", status, "" + page, new AsyCallBack<StoreListApi.Data>() {
            @Override
            public void onSuccess(int code, String msg, int type, final StoreListApi.Data t) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        currentPage = t.getData().getCurrent_page();
                        lastPage = t.getData().getLast_page();
                        // For a non-empty page, page 1 replaces the rows and later pages are
                        // appended to the list the adapter already holds.
                        if (t.getData().getData().size() > 0) {
                            if (page == 1) {
                                list = t.getData().getData();
                                adapter.setNewData(list);
                            } else {
                                list.addAll(t.getData().getData());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // For an empty page, page 1 clears the rows while a later empty page
                            // keeps the existing ones; the empty layout is set in both cases.
                            if (page == 1) {
                                list = new ArrayList<>();
                                adapter.setNewData(list);
                            }
                            adapter.setEmptyView(R.layout.empty_view, rv);
                        }
                    }
                });
            }

            @Override
            public void onFail(String msg, int code) throws Exception {
                super.onFail(msg, code);
            }
        }).execute(getContext(), true);
    }


    @Override
    protected boolean canDragBack() {
        return false;
    }

    private void iniRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        adapter.openLoadAnimation();
        // Same paging as the shop page: refresh resets page to 1 and closes the indicator at once.
        pull.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestStoreList();
            pull.finishRefresh();
        });
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: currentPage 1 with lastPage 1 marks the list as complete, while
                // currentPage 1 with lastPage 4 requests page 2.
                if (currentPage != lastPage) {
                    page = currentPage + 1;
                    requestStoreList();
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.frt_product_order;
    }

    /**
     * Each bean reports its own item type, and type 2 or 3 selects the row layout. The adapter
     * starts with null data, and rows arrive through setNewData.
     */
    class Adapter extends BaseMultiItemQuickAdapter<StoreListApi.Data.DataBeanX.DataBean, BaseViewHolder> {

        public Adapter() {
            super(null);
            addItemType(2, R.layout.item_store_order_now);
            addItemType(3, R.layout.item_store_order_after);
        }

        @Override
        protected void convert(BaseViewHolder helper, final StoreListApi.Data.DataBeanX.DataBean item) {
            // Only type 2 rows get the confirm action on the order-type text.
            if (helper.getItemViewType() == 2) {
                ((TextView) helper.getView(R.id.item_store_order_type_tv)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new StoreServiceSureApi(item.getId() + "", new AsyCallBack() {
                            @Override
                            public void onFail(final String toast, int code) throws Exception {
                                super.onFail(toast, code);
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastManage.s(getContext(), toast);
                                    }
                                });
                            }

                            @Override
                            public void onSuccess(int code, String msg, int type, Object t) throws Exception {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The row is looked up again in the current data when the
                                        // response arrives, since its position may have shifted.
                                        // If it is no longer there, indexOf gives -1 and nothing
                                        // is removed.
                                        int pos = getData().indexOf(item);
                                        if (pos >= 0) {
                                            remove(pos);
                                        }
                                        notifyDataSetChanged();
                                    }
                                });
                            }
                        }).execute(getContext(), true);
                    }
                });
            }
            ((QMUIRelativeLayout) helper.getView(R.id.qm_store)).setRadiusAndShadow(20, 10, 1f / 2);
            // Every row, of either type, gets the rounded shadowed card, the picture with a
            // placeholder, and the order number, payment time and consignee texts.
            Picasso.with(getContext()).load(item.getPicUrl()).placeholder(R.mipmap.def_myb_zheng).into((QMUIRadiusImageView) helper.getView(R.id.item_store_order_img));
            ((TextView) helper.getView(R.id.item_store_order_tradeno_tv)).setText("订单编号：" + item.getOrder_number());
            ((TextView) helper.getView(R.id.item_store_order_time_tv)).setText("付款时间：" + item.getPay_time());
            ((TextView) helper.getView(R.id.item_store_order_name_tv)).setText("收货人：" + item.getAddress_name());
        }
    }
}
