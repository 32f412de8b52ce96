/*
 * Lists a factory's goods in a three-column grid, filtered by a horizontal strip of
 * sub-categories, with pull-to-refresh and paging. onCreateView binds the views and calls iniRv,
 * which sets up both lists and their listeners and then calls requestERid with the "erid"
 * argument. That first request picks the starting sub-category and hands off to requestData, which
 * loads pages of goods. Refresh, load-more and taps on the strip all go back through requestData
 * and share page, ERID and list. Responses are applied on the UI thread.
 */
package com.lc.dianshang.myb.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.ERBean;
import com.lc.dianshang.myb.conn.HomeClassListApi;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FRT_factory_saler extends BaseFrt implements BaseQuickAdapter.OnItemClickListener {
    private Adapter adapter;
    /**
     * Once page 1 has loaded, this is the same list the goods adapter shows, and onItemClick
     * indexes it by adapter position.
     */
    private List<HomeClassListApi.Factory.DataBeanX.GoodsBean.DataBean> list = new ArrayList<>();
    /**
     * page is the page number to request next; currentPage and lastPaage hold the numbers from the
     * latest goods response and decide whether load-more may fetch.
     */
    private int page = 1, currentPage, lastPaage;
    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    @BindView(R.id.rv)
    RecyclerView rv;
    private ERAdapter erAdapter;
    /**
     * Id of the selected sub-category. It stays empty until requestERid picks one, and that
     * emptiness is what makes requestERid choose the first entry.
     */
    private String ERID = "";
    private List<ERBean> erList = new ArrayList<>();
    private String evaluate = "";
    private String saleNum = "";
    private String price = "";
    private String all = "";
    private String cm = "";
    private boolean flag = true;
    @BindView(R.id.er_rv)
    RecyclerView erRv;

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_factory_saler, null);
        ButterKnife.bind(this, view);
        iniRv();
        return view;
    }

    /**
     * Sends the same list request as requestData but with the given category id, and uses the
     * response only for its classify section before loading goods.
     */
    private void requestERid(String id) {
        new HomeClassListApi(Hawk.get("lon", 0d), Hawk.get("lat", 0d), page + "",
                getArguments().getString("type"),
                getArguments().getString("id"), id, "",
                all, cm, evaluate, saleNum, price,
                Hawk.get("uid") + "", (String) Hawk.get("title_city"), new AsyCallBack<HomeClassListApi.Factory>() {
            @Override
            public void onSuccess(int i, String s, int i1, Object o, HomeClassListApi.Factory factory) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The strip is rebuilt only when no sub-category has been chosen yet;
                        // otherwise the response goes straight to loading goods for the current
                        // ERID.
                        if (factory != null && factory.getStatus() == 1) {

                            if (TextUtils.isEmpty(ERID)) {
                                for (int j = 0; j < factory.getData().getClassify().size(); j++) {
                                    // For the classify entry whose id matches, the first
                                    // sub-category is marked selected and the rest unselected, and
                                    // that entry's list becomes the strip's data. If several
                                    // entries match, the last one wins. If none match, or the
                                    // entry has no sub-categories, ERID stays empty and goods are
                                    // requested with an empty type id.
                                    if (id.equals(factory.getData().getClassify().get(j).getId())) {

                                        for (int k = 0; k < factory.getData().getClassify().get(j).erji.size(); k++) {
                                            if (k == 0) {
                                                factory.getData().getClassify().get(j).erji.get(k).check = true;
                                                ERID = factory.getData().getClassify().get(j).erji.get(k).id;
                                            } else {
                                                factory.getData().getClassify().get(j).erji.get(k).check = false;
                                            }
                                        }

                                        erList = factory.getData().getClassify().get(j).erji;
                                        erAdapter.setNewData(erList);
                                    }
                                }
                            }
                            requestData(ERID);
                        }
                    }
                });


            }

            @Override
            public void onFail(String toast, int code) throws Exception {
                super.onFail(toast, code);
                ToastManage.s(getContext(), toast);
            }
        }).execute(getContext(), erList.isEmpty());
    }

    /**
     * Loads one page of goods for the given sub-category using the current page field; page 1
     * replaces what is shown and later pages append to it.
     */
    private void requestData(String type_id) {
        new HomeClassListApi(Hawk.get("lon", 0d), Hawk.get("lat", 0d), page + "",
                getArguments().getString("type"),
                getArguments().getString("id"), type_id, "",
                all, cm, evaluate, saleNum, price,
                Hawk.get("uid") + "", (String) Hawk.get("title_city"), new AsyCallBack<HomeClassListApi.Factory>() {
            @Override
            public void onSuccess(int i, String s, int i1, Object o, HomeClassListApi.Factory factory) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (factory != null && factory.getStatus() == 1) {
                            currentPage = factory.getData().getGoods().getCurrent_page();
                            lastPaage = factory.getData().getGoods().getLast_page();
                            // On page 1, list is set to the response's list and given to the
                            // adapter, and later pages extend that same list before
                            // notifyDataSetChanged. For example, page 1 with 12 items followed by
                            // page 2 with 12 more leaves 24 rows.
                            if (currentPage == 1) {
                                list = factory.getData().getGoods().getData();
                                adapter.setNewData(list);
                            } else {
                                list.addAll(factory.getData().getGoods().getData());
                                adapter.notifyDataSetChanged();
                            }
                            // This check runs for every page, so an empty first page shows the
                            // no-data toast as well as the adapter's empty view.
                            if (list.size() == 0) {
                                ToastManage.s(getContext(), "暂无数据");
                            }
                        }
                    }
                });
            }

            @Override
            public void onFail(String toast, int code) throws Exception {
                super.onFail(toast, code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                    }
                });
            }
        }).execute(getContext(), list.isEmpty());
    }

    /**
     * Both adapters must exist before requestERid runs, because its callback fills them.
     */
    private void iniRv() {
        erRv.setVisibility(View.VISIBLE);

        erRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        erAdapter = new ERAdapter();
        erRv.setAdapter(erAdapter);


        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new Adapter();
        rv.setAdapter(adapter);
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(this);
        adapter.setEmptyView(R.layout.empty_view, rv);
        adapter.isUseEmpty(true);
        // Refresh restarts at page 1 for the current sub-category, and the spinner closes right
        // away rather than when the response arrives.
        pull.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestData(ERID);
            pull.finishRefresh();
        });
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // More is fetched while the last response's page differs from the last page. With
                // current 2 and last 3, page becomes 3; with current 3 and last 3, load-more is
                // marked finished.
                if (currentPage != lastPaage) {
                    page++;
                    requestData(ERID);
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }
            }
        });
        requestERid(getArguments().getString("erid"));
    }

    /**
     * Opens the goods detail fragment and passes the tapped item's id, title and picture URL as
     * arguments.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FRT_factory_saler_det factory_det = new FRT_factory_saler_det();
        Bundle bundle = new Bundle();
        bundle.putString("id", list.get(position).getId() + "");
        bundle.putString("title", list.get(position).getTitle());
        bundle.putString("img", list.get(position).getPicUrl());
        factory_det.setArguments(bundle);
        startFragment(factory_det);
    }


    private class Adapter extends BaseQuickAdapter<HomeClassListApi.Factory.DataBeanX.GoodsBean.DataBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_factory_saler_new);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeClassListApi.Factory.DataBeanX.GoodsBean.DataBean item) {
            Glide.with(getContext())
                    .applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.def_myb_zheng))
                    .load(item.getPicUrl())
                    .into((ImageView) helper.getView(R.id.img_iv));
            ((TextView) helper.getView(R.id.title_tv)).setText(item.getTitle());
            // Both text views are made visible each time a row is bound, whatever the item layout
            // sets by default.
            helper.getView(R.id.content_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.hit_tv).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.content_tv)).setText(item.keytitle);
            ((TextView) helper.getView(R.id.hit_tv)).setText(item.hits + "");
        }
    }

    /**
     * Shows the sub-categories as chips; the entry whose check flag is set gets the orange style
     * and white text, and the others get the white style and grey text.
     */
    private class ERAdapter extends BaseQuickAdapter<ERBean, BaseViewHolder> {

        public ERAdapter() {
            super(R.layout.item_erji_factory);
        }

        @Override
        protected void convert(BaseViewHolder helper, ERBean item) {
            TextView tv = helper.getView(R.id.text);
            helper.setText(R.id.text, item.title);
            if (item.check) {
                tv.setBackground(getResources().getDrawable(R.drawable.btn_bg_orange_gradient));
                tv.setTextColor(Color.WHITE);
            } else {
                tv.setBackground(getResources().getDrawable(R.drawable.btn_white_bg));
                tv.setTextColor(Color.parseColor("#999999"));
            }

            // Tapping a chip makes it the only checked entry and resets paging to page 1. It also
            // clears any no-more-data state left by the previous sub-category and stores the
            // chip's id in ERID so refresh and load-more follow it. It then loads the chip's goods
            // and redraws the strip to move the highlight.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < erList.size(); i++) {
                        erList.get(i).check = false;
                    }
                    item.check = true;

                    page = 1;
                    pull.setNoMoreData(false);
                    ERID = item.id;
                    requestData(item.id);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Returning false turns off the drag-back gesture for this fragment.
     */
    @Override
    protected boolean canDragBack() {
        return false;
    }
}
