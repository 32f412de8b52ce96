/*
 * Shows the user's collected stores in a vertical list, loaded one page at a time from MyCollApi
 * with type "2" and the lon and lat stored in Hawk, with pull-to-refresh and load-more. The first
 * load starts when the fragment first becomes visible. Refresh resets page to 1, load-more
 * increments page, and a failed request steps page back. EventColl events switch the checkbox mask
 * and set every row's selection, and an EventDel deletes the selected stores through CollDelApi.
 * The list field is shared by the adapter, both event handlers and every checkbox listener.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventColl;
import com.lc.dianshang.myb.bean.event.EventDel;
import com.lc.dianshang.myb.conn.CollDelApi;
import com.lc.dianshang.myb.conn.MyCollApi;
import com.lc.dianshang.myb.fragment.FRT_shop_detail;
import com.lc.dianshang.myb.fragment.frt_cart.FRT_product_store_det;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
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

public class FRT_collection_store extends BaseFrt {
    @Override
    protected int setLayout() {
        return R.layout.frt_collection_store;
    }

    private boolean isShow = false;
    private boolean isAll = false;
    /**
     * Advanced by one for each load-more, reset to 1 by refresh, and stepped back when a request
     * fails.
     */
    private int page = 1;

    /**
     * Replaced on a page-1 response and appended to for later pages; also read by saveAll and the
     * delete callback.
     */
    private List<MyCollApi.Store.DataBeanX.DataBean> list = new ArrayList<>();

    /**
     * Stays true until the first load has been posted, so later visibility changes do not reload.
     */
    private boolean flag = true;

    private int currentPage;
    private int lastPage;

    @BindView(R.id.pull)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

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
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // autoRefresh also shows the refresh header and fires the refresh
                        // listener, which sets page to 1 and requests page 1 too.
                        requestCollStore("2");
                        refreshLayout.autoRefresh();
                        flag = false;
                    }
                });

            }
        }
    }

    private void requestCollStore(String type) {
        // Each Hawk value is joined to "", so an absent value is sent as the text "null".
        new MyCollApi("" + Hawk.get("uid"), type, "" + page, "" + Hawk.get("lon"), "" + Hawk.get("lat"), "", new AsyCallBack<MyCollApi.Store>() {


            @Override
            public void onFail(String toast, int errno) throws Exception {
                super.onFail(toast, errno);
                // Example: a failed page 3 sets page to 2, so the next load-more requests page 3
                // again.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(int code, String toast, int type, MyCollApi.Store store) throws Exception {
                // Returns without touching the views once the fragment has no activity.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        currentPage = store.getData().getCurrent_page();
                        lastPage = store.getData().getLast_page();
                        // Page 1 replaces the rows even when the response is empty; the empty view
                        // set in iniRv covers that case.
                        if (page == 1) {
                            list = store.getData().getData();
                            adapter.setNewData(list);
                        } else {
                            list.addAll(store.getData().getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }).execute(getContext());
    }

    private Adapter adapter;

    private void iniRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        adapter.openLoadAnimation();
        adapter.setEmptyView(R.layout.empty_view, rv);
        // finishRefresh and notifyDataSetChanged run right after the request is sent, so the
        // current rows are redrawn before the response arrives.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            page = 1;
            requestCollStore("2");
            refreshLayout.finishRefresh();
            adapter.notifyDataSetChanged();
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: current_page 1 and last_page 3 move page from 1 to 2; once the two
                // values match, the footer shows that there is no more data.
                if (currentPage != lastPage) {
                    page++;
                    requestCollStore("2");

                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }






    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventColl eventColl) {
        isShow = eventColl.isShow();
        isAll = eventColl.isAll();
        // The null check covers a response whose data list was null when it replaced list.
        if (list != null) {
            for (MyCollApi.Store.DataBeanX.DataBean bean : list) {
                bean.isSelect = isAll;
            }
        }
        //这是全选和反选的代码
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDel eventDel) {
        if (eventDel.isDel) {
            requestDel();
        }
    }

    //删除收藏
    private void requestDel() {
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
                        // index, so adjacent selected rows are all removed.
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


    /**
     * Example: with stores 4 and 12 selected, the method returns "4,12". With nothing selected, or
     * a null list, it returns "".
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


    private class Adapter extends BaseQuickAdapter<MyCollApi.Store.DataBeanX.DataBean, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_collection_store);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyCollApi.Store.DataBeanX.DataBean item) {
            FrameLayout frameLayout = helper.getView(R.id.mask_fl);
            // Visibility is set on every bind because a recycled holder keeps its previous state.
            if (isShow) {
                frameLayout.setVisibility(View.VISIBLE);
            } else {
                frameLayout.setVisibility(View.GONE);
            }
            CheckBox checkBox = helper.getView(R.id.mask_cb);

            checkBox.setChecked(item.isSelect);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    list.get(helper.getAdapterPosition()).isSelect = isChecked;
                    //操作选择
                }
            });
            Picasso.with(getContext()).load(item.getMember_id().getLogo()).into((QMUIRadiusImageView) helper.getView(R.id.item_coll_iv));
            ((TextView) helper.getView(R.id.item_coll_name_tv)).setText(item.getMember_id().getTitle());
            ((TextView) helper.getView(R.id.item_coll_location_tv)).setText(item.getMember_id().getAddress());
            // getCm() is divided by 100 and treated as metres. For example, 250000 gives 2500.0,
            // shown as "2.50km", and 45000 gives 450.0, shown as "450.00m".
            Double kmDou = Double.valueOf(item.getMember_id().getCm() / 100.0);
            if (kmDou >= 1000) {
                ((TextView) helper.getView(R.id.item_coll_km_tv)).setText(String.format("%.2f", kmDou / 1000) + "km");
            } else {
                ((TextView) helper.getView(R.id.item_coll_km_tv)).setText(String.format("%.2f", kmDou) + "m");
            }


            // getType "1" opens FRT_shop_detail and any other value opens FRT_product_store_det;
            // both receive the member id under "id".
            helper.itemView.setOnClickListener(v -> {
                //item的点击事件
                if (item.getType().equals("1")) {
                    //跳转到商家页面
                    FRT_shop_detail fragment = new FRT_shop_detail();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + item.getMember_id().getMember_id());
                    fragment.setArguments(bundle);
                    startFragment(fragment);
                } else {
                    //跳转到同城店铺
                    FRT_product_store_det fragment = new FRT_product_store_det();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + item.getMember_id().getMember_id());
                    fragment.setArguments(bundle);
                    startFragment(fragment);
                }
            });

        }
    }

}
