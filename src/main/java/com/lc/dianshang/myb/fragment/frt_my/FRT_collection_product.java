/*
 * Shows the user's collected products in a two-column staggered grid, loaded one page at a time
 * from MyCollApi with type "1", with pull-to-refresh and load-more. The first page is requested
 * once, when the fragment first becomes visible. Refresh starts again from page 1, and load-more
 * asks for the page after the server's current_page. EventColl events set the shared isShow flag
 * and every row's isSelect. An EventDel sends the selected ids to CollDelApi and, on success,
 * drops those rows locally. The list field is shared by the adapter, both event handlers and every
 * checkbox listener.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventColl;
import com.lc.dianshang.myb.bean.event.EventDel;
import com.lc.dianshang.myb.conn.CollDelApi;
import com.lc.dianshang.myb.conn.MyCollApi;
import com.lc.dianshang.myb.fragment.FRT_Abulk_detail;
import com.lc.dianshang.myb.fragment.home.FRT_det;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.squareup.picasso.Picasso;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FRT_collection_product extends BaseFrt {

    @Override
    protected int setLayout() {
        return R.layout.frt_collection_product;
    }

    /**
     * isShow is read on each bind to show or hide the checkbox mask; isAll holds the last
     * select-all choice from EventColl.
     */
    private boolean isShow = false;
    private boolean isAll = false;
    /**
     * Page number sent with the next request; page 1 replaces the rows instead of appending to
     * them.
     */
    private int page = 1;
    /**
     * Replaced on a first-page response and appended to for later pages; also read by saveAll and
     * the delete callback.
     */
    private List<MyCollApi.Product.DataBeanX.DataBean> list = new ArrayList<>();

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.pull)
    SmartRefreshLayout refreshLayout;

    /**
     * Stays true until the first load has been posted, so later visibility changes do not reload.
     */
    private boolean flag = true;
    /**
     * current_page and last_page from the latest response. Both start at 0, so load-more reports
     * no more data until a response has arrived.
     */
    private int currentPage;
    private int lastPge;

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected void init() {
        super.init();
        EventBus.getDefault().register(this);
        iniRv();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (flag) {
                // Handler() uses the current thread's looper; posting runs the first request after
                // this callback returns.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        requestCollProduct("1");
                        flag = false;
                    }
                });
            }
        }
    }

    private void requestCollProduct(String type) {
        // Hawk's uid is joined to "", so an absent value is sent as the text "null".
        new MyCollApi("" + Hawk.get("uid"), type, "" + page, "", "", "", new AsyCallBack<MyCollApi.Product>() {
            @Override
            public void onFail(String toast, int errno) throws Exception {
                super.onFail(toast, errno);
            }

            @Override
            public void onSuccess(int code, String toast, int type, MyCollApi.Product product) throws Exception {
                // list and adapter are changed only inside runOnUiThread, whichever thread
                // delivers the callback.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        currentPage = product.getData().getCurrent_page();
                        lastPge = product.getData().getLast_page();
                        // A non-empty page 1 replaces the rows, and later pages are appended. An
                        // empty page 1 clears the rows, an empty later page leaves them unchanged,
                        // and both set the empty view.
                        if (product.getData().getData().size() > 0) {
                            if (page == 1) {
                                // This list object is passed to setNewData; later pages are
                                // appended to it with addAll, then redrawn with
                                // notifyDataSetChanged.
                                list = product.getData().getData();
                                adapter.setNewData(list);
                            } else {
                                list.addAll(product.getData().getData());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (page == 1) {
                                list = product.getData().getData();
                                adapter.setNewData(list);
                            }
                            adapter.setEmptyView(R.layout.empty_view, rv);
                        }
                    }
                });
            }
        }).execute(getContext());
    }

    private Adapter adapter;

    private void iniRv() {
        // finishRefresh runs as soon as the request is sent, not when the response arrives.
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            requestCollProduct("1");
            refreshLayout.finishRefresh();
        });
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv.setAdapter(adapter = new Adapter());
        adapter.setEmptyView(R.layout.empty_view,rv);
        adapter.openLoadAnimation();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: current_page 2 and last_page 5 request page 3; once current_page equals
                // 5, the footer shows that there is no more data.
                if (currentPage != lastPge) {
                    page = currentPage + 1;
                    requestCollProduct("1");

                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Both handlers run on the main thread, between the register call in init and the unregister
     * call in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventColl eventColl) {
        // isShow toggles the checkbox mask and isAll sets every row's selection; the rows show
        // both as they are rebound.
        isShow = eventColl.isShow();
        isAll = eventColl.isAll();
        for (MyCollApi.Product.DataBeanX.DataBean bean : list) {
            bean.isSelect = isAll;
        }
        //这是全选和反选的代码
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDel eventDel) {
        // Only an event with isDel true starts a delete.
        if (eventDel.isDel) {
            requestDel();
        }
    }

    /**
     * Example: with rows 7 and 9 selected, ids builds "7,9," and the method returns "7,9". With
     * nothing selected, or a null list, it returns "".
     */
    private String saveAll() {
        String ids = "";
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect) {
                    ids = ids + list.get(i).getId() + ",";
                }
            }
        }
        if (ids.equals("")) {
            return "";
        } else {
            return ids.substring(0, ids.length() - 1);
        }
    }

    //删除收藏
    private void requestDel() {
        // The ids are read when the request is built, but the rows are removed only in onSuccess;
        // onFail leaves the list as it is.
        new CollDelApi(saveAll(), new AsyCallBack() {
            @Override
            public void onFail(String toast, int errno) throws Exception {
                super.onFail(toast, errno);
            }

            @Override
            public void onSuccess(int code, String toast, int type, Object o) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stepping i back after a removal checks the row that shifted into that
                        // index. For [A*, B*, C], A is removed at 0, then B moves to 0 and is
                        // removed, and C stays.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isSelect) {
                                list.remove(i);
                                i--;
                            }
                        }
                        //执行删除
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).execute(getContext(), true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private class Adapter extends BaseQuickAdapter<MyCollApi.Product.DataBeanX.DataBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_store_det_rv);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyCollApi.Product.DataBeanX.DataBean item) {
            // Visibility is set on every bind because a recycled holder keeps its previous state.
            FrameLayout frameLayout = helper.getView(R.id.mask_fl);
            if (isShow) {
                frameLayout.setVisibility(View.VISIBLE);
            } else {
                frameLayout.setVisibility(View.GONE);
            }
            CheckBox checkBox = helper.getView(R.id.mask_cb);
            checkBox.setChecked(item.isSelect);
            // The model is indexed by the holder's adapter position, which assumes the adapter
            // shows this same list.
            // setChecked runs before this listener is attached, and any listener left from an
            // earlier bind uses the same holder, so it writes the same value.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    list.get(helper.getAdapterPosition()).isSelect = isChecked;
                    //操作选择
                }
            });
            Picasso.with(getContext()).load(item.getPicUrl()).into((ImageView) helper.getView(R.id.store_product_img));
            ((TextView) helper.getView(R.id.title_tv)).setText(item.getTitle());
            ((TextView) helper.getView(R.id.spc_tv)).setText(item.getGoods_attr().getGuige().getTitle());
            // Rows with activity 1 show the limit field as their price; all others show
            // getPrice().
            if (item.activity == 1) {
                ((TextView) helper.getView(R.id.price_tv)).setText(item.limit);
            } else {
                ((TextView) helper.getView(R.id.price_tv)).setText(item.getPrice());
            }
            ((TextView) helper.getView(R.id.num_tv)).setText(item.getSale_number() + "人付款");

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // goods_type 1 opens FRT_Abulk_detail and any other value opens FRT_det; both
                    // receive the goods id as a string under "id".
                    if (item.goods_type == 1) {
                        FRT_Abulk_detail fragment = new FRT_Abulk_detail();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getGoods_id() + "");
                        fragment.setArguments(bundle);
                        startFragment(fragment);
                    } else {
                        FRT_det fragment = new FRT_det();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getGoods_id() + "");
                        fragment.setArguments(bundle);
                        startFragment(fragment);
                    }
                }
            });
        }
    }
}
