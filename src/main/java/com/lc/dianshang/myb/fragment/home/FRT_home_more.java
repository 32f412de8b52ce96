/*
 * Shows a paged list of shops for the category passed in the "type_id" argument, fetched with the
 * latitude, longitude and area read from Hawk, and lets the user pick one of three tags. Every
 * fetch goes through requestHomeRecommend, which sends the current page and the selected tag type
 * and, on success, either replaces the list (page 1) or appends to it. Pull-to-refresh, the three
 * tag taps and the first time the fragment becomes visible all reset page to 1 before fetching,
 * while load-more increments it. Each shop row nests its own list of goods, and taps on shops or
 * goods open detail fragments keyed by id.
 */
package com.lc.dianshang.myb.fragment.home;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.HomeRecommendApi;
import com.lc.dianshang.myb.fragment.FRT_Abulk_detail;
import com.lc.dianshang.myb.fragment.FRT_shop_detail;
import com.lc.dianshang.myb.fragment.frt_cart.FRT_product_store_det;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.squareup.picasso.Picasso;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FRT_home_more extends BaseFrt {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tag_tv_1)
    TextView tagTv1;
    @BindView(R.id.tag_tv_2)
    TextView tagTv2;
    @BindView(R.id.tag_tv_3)
    TextView tagTv3;
    private Adapter adapter;
    private CAdapter cAdapter;
    /**
     * 1-based page sent with the next request; reset to 1 before a fresh load and stepped back
     * after a failed load-more so that page is asked for again.
     */
    private int page = 1;
    /**
     * Copied from the last successful response; both start at 0, so a load-more before any
     * response arrives finds them equal and reports no more data.
     */
    private int currentPage, lastPage;
    /**
     * Backs the adapter; a page-1 response replaces this reference with the response's own list,
     * and later pages are appended to it.
     */
    private List<HomeRecommendApi.Data.DataBeanX.DataB.DataBean> list = new ArrayList<>();
    /**
     * Selected tag: 0, 1 or 2 for the first, second or third tag, sent as a request parameter.
     */
    private int type = 0;
    @Override
    protected void initTopBar() {
        super.initTopBar();
    }

    @Override
    protected void init() {
        super.init();
        iniRv();

    }

    /**
     * Each tag tap first resets paging and grays all tags, then highlights the tapped one, records
     * its type and reloads from page 1.
     */
    @OnClick({R.id.tag_ll_1, R.id.tag_ll_2, R.id.tag_ll_3})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tag_ll_1:
                setGray();
                tagTv1.setBackground(getResources().getDrawable(R.drawable.btn_orange_holly_bg));
                tagTv1.setTextColor(Color.parseColor("#FF5827"));
                type = 0;
                requestHomeRecommend((Double) Hawk.get("lat"), (Double) Hawk.get("lon"));
                break;
            case R.id.tag_ll_2:
                setGray();
                tagTv2.setBackground(getResources().getDrawable(R.drawable.btn_orange_holly_bg));
                tagTv2.setTextColor(Color.parseColor("#FF5827"));
                type = 1;
                requestHomeRecommend((Double) Hawk.get("lat"), (Double) Hawk.get("lon"));
                break;
            case R.id.tag_ll_3:
                setGray();
                tagTv3.setBackground(getResources().getDrawable(R.drawable.btn_orange_holly_bg));
                tagTv3.setTextColor(Color.parseColor("#FF5827"));
                type = 2;
                requestHomeRecommend((Double) Hawk.get("lat"), (Double) Hawk.get("lon"));
                break;
            default:
                break;
        }
    }

    /**
     * Besides graying the three tags, restarts paging at 1 and clears the no-more-data state so
     * load-more works again under the new tag.
     */
    private void setGray() {
        page = 1;
        pull.setNoMoreData(false);
        tagTv1.setBackground(getResources().getDrawable(R.drawable.btn_white_bg));
        tagTv1.setTextColor(Color.parseColor("#999999"));
        tagTv2.setBackground(getResources().getDrawable(R.drawable.btn_white_bg));
        tagTv2.setTextColor(Color.parseColor("#999999"));
        tagTv3.setBackground(getResources().getDrawable(R.drawable.btn_white_bg));
        tagTv3.setTextColor(Color.parseColor("#999999"));
    }


    private void iniRv() {
        // A refresh restarts at page 1, so the response replaces the list instead of appending.
        // finishRefresh is called as soon as the request is issued.
        pull.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestHomeRecommend((Double) Hawk.get("lat"), (Double) Hawk.get("lon"));
            pull.finishRefresh();
        });

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        adapter.setEmptyView(R.layout.empty_view, rv);
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // More pages exist while the last response's current page differs from its last
                // page; e.g. current 2 of last 5 fetches page 3, while current 5 of 5 marks the
                // list as exhausted.
                if (currentPage != lastPage) {
                    page++;
                    requestHomeRecommend((Double) Hawk.get("lat"), (Double) Hawk.get("lon"));
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Coordinates come from Hawk as boxed Doubles and are unboxed at each call site.
     */
    private void requestHomeRecommend(double lat, double lon) {

        // A negative longitude is sent as its absolute value; latitude is passed unchanged.
        if (lon < 0) {
            lon = lon * -1;
        }

        // The request carries area, longitude, latitude (in that order), page, the "type_id"
        // argument and the tag type; the "" + makes the type id a string, giving "null" if the
        // argument is absent.
        new HomeRecommendApi((String) Hawk.get("area"), lon, lat, page, "" + getArguments().getString("type_id"), type, new AsyCallBack<HomeRecommendApi.Data>() {
            @Override
            public void onSuccess(int towhen, String msg, int count, Object countall, HomeRecommendApi.Data data) throws Exception {
                // The callback can arrive after the fragment is detached; without an activity
                // there is no UI thread to post to, so the result is dropped.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the UI thread because it changes the adapter's data.
                        currentPage = data.getData().lists.current_page;
                        lastPage = data.getData().lists.last_page;
                        // page is read when the response is handled, so it reflects whatever value
                        // it holds at that moment.
                        if (page == 1) {
                            list = data.getData().lists.data;
                            adapter.setNewData(list);
                        } else {
                            list.addAll(data.getData().lists.data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onFail(String msg, int code) throws Exception {
                super.onFail(msg, code);
                // Undoes the increment made by load-more so the next attempt asks for the same
                // page again; page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
            }
        }).execute(getContext());
    }

    /**
     * True until the first visible-to-user callback has triggered a load, so that initial fetch
     * happens only once.
     */
    private boolean flag = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && flag) {
            // Posting defers the request to a later message on the current thread's looper instead
            // of running it inside the visibility callback.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    Log.e("----ty",getArguments().getString("type_id")+"??");
                    requestHomeRecommend((Double) Hawk.get("lat"), (Double) Hawk.get("lon"));
                    flag = false;
                }
            });


        }
    }

    /**
     * Binds one shop per row: title, logo with a placeholder, address, distance, a tap target and
     * a nested list of its goods.
     */
    private class Adapter extends BaseQuickAdapter<HomeRecommendApi.Data.DataBeanX.DataB.DataBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_home);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeRecommendApi.Data.DataBeanX.DataB.DataBean item) {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.getMember_id().getTitle());
            Picasso.with(getContext()).load(item.getMember_id().getLogo()).placeholder(R.mipmap.def_header).into(((ImageView) helper.getView(R.id.iv_img)));
            ((TextView) helper.getView(R.id.tv_address)).setText(item.getMember_id().getAddress());
            // The distance value is divided by 100; results of 1000 or more are divided again by
            // 1000 and shown with "km", smaller ones with "m", both to two decimals. Example:
            // 250000 gives 2500, shown as "2.50km"; 45000 gives 450, shown as "450.00m".
            Double i = item.getMember_id().getCm() / 100.00;
            ((TextView) helper.getView(R.id.tv_km)).setText(i >= 1000 ? String.format("%.2f", i / 1000) + "km" : String.format("%.2f", i) + "m");
            helper.itemView.setOnClickListener(v -> {
                // Shop type 1 opens FRT_shop_detail, any other type opens FRT_product_store_det,
                // both given the shop's member id as the "id" string.
                if (item.getMember_id().getType() == 1) {
                    FRT_shop_detail frt_shop_detail = new FRT_shop_detail();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + item.getMember_id().getMember_id());
                    frt_shop_detail.setArguments(bundle);
                    startFragment(frt_shop_detail);
                } else {
                    FRT_product_store_det frt_product_store_det = new FRT_product_store_det();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + item.getMember_id().getMember_id());
                    frt_product_store_det.setArguments(bundle);
                    startFragment(frt_product_store_det);
                }
            });
            // Each row sets up its inner RecyclerView with a new CAdapter for that shop's type,
            // and the cAdapter field is reassigned to it.
            RecyclerView rv = helper.getView(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(cAdapter = new CAdapter(item.getMember_id().getType()));
            cAdapter.setNewData(item.getMember_id().getGoods());
        }
    }


    /**
     * Binds one good of a shop: title, price, struck-through market price and sold count; the shop
     * type given at construction chooses which detail screen a tap opens.
     */
    private class CAdapter extends BaseQuickAdapter<HomeRecommendApi.Data.DataBeanX.DataB.DataBean.MemberIdBean.GoodsBean, BaseViewHolder> {
        private int type;

        public CAdapter(int type) {
            super(R.layout.item_home_zi);
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeRecommendApi.Data.DataBeanX.DataB.DataBean.MemberIdBean.GoodsBean item) {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.getTitle());
            ((TextView) helper.getView(R.id.tv_price)).setText("¥" + item.getPrice());
            ((TextView) helper.getView(R.id.tv_market_price)).setText("门市价¥" + item.getMarket_price());
            ((TextView) helper.getView(R.id.tv_market_price)).getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            ((TextView) helper.getView(R.id.tv_market_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            ((TextView) helper.getView(R.id.tv_num)).setText("已售" + item.getSale_number());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goods of a type-1 shop open FRT_Abulk_detail; all others open FRT_det, each
                    // with the good's id as the "id" string.
                    if (type == 1) {
                        FRT_Abulk_detail frt_Abulk_detail = new FRT_Abulk_detail();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", "" + item.getId());
                        frt_Abulk_detail.setArguments(bundle);
                        startFragment(frt_Abulk_detail);
                    } else {
                        FRT_det frt_det = new FRT_det();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", "" + item.getId());
                        frt_det.setArguments(bundle);
                        startFragment(frt_det);
                    }
                }
            });
        }
    }

    /**
     * Layout inflated for this fragment; it must contain every view id the binding looks up.
     */
    @Override
    protected int setLayout() {
        return R.layout.frt_home_more;
    }
}
