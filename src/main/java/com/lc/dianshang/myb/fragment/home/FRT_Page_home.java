/*
 * Shows one home category page: a banner image, a four-tab sort bar and a paged goods list filled
 * by HomeClassListApi. The first time the page becomes visible, it reads its arguments, loads the
 * banner and starts a refresh. The refresh sets page to 1 and calls requestData. Load-more raises
 * page while the server's current page differs from its last page. On success, requestData's
 * callback takes page from the response, replaces the rows on page 1 and appends them otherwise.
 * Tab taps clear the four sort strings, set one of them, reset page and request again, so page,
 * the sort strings and mPosition are shared by the tab adapter, both listeners and the callback.
 */
package com.lc.dianshang.myb.fragment.home;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.HomeClassListApi;
import com.lc.dianshang.myb.conn.LocalData;
import com.lc.dianshang.myb.fragment.FRT_Abulk_detail;
import com.lc.dianshang.myb.fragment.FRT_shop_detail;
import com.lc.dianshang.myb.ui.header.HomeTabSelectView;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.squareup.picasso.Picasso;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FRT_Page_home extends BaseFrt {
    /**
     * Page number sent with the next request. It starts at 1, is overwritten by the server's
     * current page on success, and is stepped back by one when a load-more fails.
     */
    private int page = 1;
    private String erId = "";
    private String bannerUrl = "";
    private String classId = "";
    private String classType = "";
    /**
     * Rows shown by adapter; a page-1 response replaces this list, and later pages are appended to
     * it.
     */
    private List<HomeClassListApi.Data.DataBeanX.GoodsBean.DataBean> list = new ArrayList<>();
    @BindView(R.id.pull)
    RefreshLayout pull;
    @BindView(R.id.rv)
    RecyclerView rv;
    private Adapter adapter;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    private TabAdapter tabAdapter;
    /**
     * Stays true until the first visible pass has read the arguments and started a refresh, so
     * later visibility changes do not reload the page.
     */
    private boolean isLoad = true;
    /**
     * Both values are filled from each successful response; load-more compares them to decide
     * whether another page exists.
     */
    private int currentPage;
    private int lastPage;
    @BindView(R.id.qm_lat)
    QMUILinearLayout qmLat;
    @BindView(R.id.banner_iv)
    ImageView bannerIv;

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_page_home, null);
        ButterKnife.bind(this, view);
        ini();
        return view;
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    /**
     * Only a call that makes the page visible, and only while isLoad is still true, does the
     * one-time setup.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isLoad) {
                // The setup is posted to the current thread's looper, so it runs after this call
                // returns rather than inside it.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        erId = getArguments().getString("erid");
                        bannerUrl = getArguments().getString("banner");
                        classId = getArguments().getString("id");
                        classType = getArguments().getString("type");
                        Picasso.with(getContext())
                                .load(bannerUrl)
                                .placeholder(R.mipmap.def_myb_chang)
                                .into(bannerIv);
                        // The banner is clickable only when a non-empty bannerId argument exists;
                        // a tap opens FRT_shop_detail with that id.
                        if (!TextUtils.isEmpty(getArguments().getString("bannerId"))) {
                            bannerIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    FRT_shop_detail frt_shop_detail = new FRT_shop_detail();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", "" + getArguments().getString("bannerId"));
                                    frt_shop_detail.setArguments(bundle);
                                    startFragment(frt_shop_detail);
                                }
                            });
                        }
                        // autoRefresh fires the refresh listener set in ini, which sends the first
                        // request for page 1.
                        pull.autoRefresh();
                        isLoad = false;
                    }
                });

            }
        }
    }

    /**
     * Sends the current page and the four sort flags. After any tab tap, at most one flag is
     * non-empty, holding "1" or "2". Location, uid and city are read from Hawk at call time
     * (lon and lat 0 without a fix).
     */
    private void requestData() {
        // The four sort strings go in the order all, cm, evaluate, saleNum; the empty-string
        // parameters are never filled by this screen.
        new HomeClassListApi(Hawk.get("lon", 0d), Hawk.get("lat", 0d),
                "" + page, classType, classId,
                erId, "", all, cm,
                evaluate, saleNum,
                "", "" + Hawk.get("uid"), (String) Hawk.get("title_city"), new AsyCallBack() {
            @Override
            public void onSuccess(int code, String msg, int type, Object data) throws Exception {
                // A response that arrives after the fragment has lost its activity is dropped.
                if (getActivity() == null) {
                    return;
                }
                // The adapter and views are changed only on the UI thread, so the result is handed
                // over to it.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HomeClassListApi.Data d = (HomeClassListApi.Data) data;
                        currentPage = d.getData().getGoods().getCurrent_page();
                        // page follows the page the server actually returned, so the next
                        // load-more asks for the page after it.
                        page = d.getData().getGoods().getCurrent_page();
                        lastPage = d.getData().getGoods().getLast_page();
                        Log.e("---???", "cu:" + currentPage + "//la:" + lastPage + "//");
                        pull.setEnableLoadMore(true);
                        // Page 1 (a refresh or a new sort) replaces the rows, and any later page
                        // is appended. For example, with last_page 3, two load-mores append pages
                        // 2 and 3; the next load-more finds currentPage equal to lastPage and ends
                        // with no more data.
                        if (page == 1) {
                            list = d.getData().getGoods().getData();
                            adapter.setNewData(list);
                        } else {
                            list.addAll(d.getData().getGoods().getData());
                            adapter.notifyDataSetChanged();
                        }
                        // Any page that comes back empty, first or later, sets the empty view.
                        if (d.getData().getGoods().getData().size() == 0) {
                            adapter.setEmptyView(R.layout.empty_view, rv);
                        }
                    }
                });
            }

            @Override
            public void onFail(String msg, int code) throws Exception {
                super.onFail(msg, code);
                // A failed load-more undoes its increment, so the next attempt asks for the same
                // page again; page 1 never drops below 1.
                if (page > 1) {
                    page = page - 1;
                }
            }
        }).execute(getContext(), true);
    }

    protected void ini() {
        // Rounds the corners by 5dp, converted to pixels, and gives the layout a shadow through
        // QMUI.
        qmLat.setRadiusAndShadow(
                QMUIDisplayHelper.dp2px(getContext(), 5),
                10, 1.4f);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        adapter.openLoadAnimation();

        // A refresh always restarts at page 1 with the current sort flags. finishRefresh runs
        // right after the request is sent, not when the response comes back.
        pull.setOnRefreshListener(list -> {
            page = 1;
            requestData();
            pull.finishRefresh();
        });
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // currentPage and lastPage both start at 0, so a load-more before any response
                // sees them equal and reports no more data.
                if (currentPage != lastPage) {
                    page = page + 1;
                    requestData();
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }

            }
        });

        // Four grid columns for the tab row; the tab listener handles positions 0 to 3.
        rvTab.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvTab.setAdapter(tabAdapter = new TabAdapter());
        tabAdapter.openLoadAnimation();
        tabAdapter.setNewData(Arrays.asList(LocalData.TAB_SELECT));
        // Tab 0 sets all, 1 cm, 2 evaluate, 3 saleNum. isUp true sends "2", false sends "1".
        // iniNull runs first, so only that one key is sent. page goes back to 1, so the new order
        // replaces the list from its first page.
        setOnTabChangeListener(new HomeTabSelectView.OnTabChangeListener() {
            @Override
            public void onTab(boolean isUp) {
                page = 1;
                if (isUp) {
                    // A position outside 0 to 3 matches no case, so no request is sent even though
                    // page was reset.
                    switch (mPosition) {
                        case 0:
                            iniNull();
                            all = "2";
                            requestData();
                            break;
                        case 1:
                            iniNull();
                            cm = "2";


                            requestData();
                            break;
                        case 2:
                            iniNull();
                            evaluate = "2";
                            requestData();
                            break;
                        case 3:
                            iniNull();
                            saleNum = "2";
                            requestData();
                            break;
                    }
                } else {
                    switch (mPosition) {
                        case 0:
                            iniNull();
                            all = "1";
                            requestData();
                            break;
                        case 1:
                            iniNull();
                            cm = "1";
                            requestData();
                            break;
                        case 2:
                            iniNull();
                            evaluate = "1";
                            requestData();
                            break;
                        case 3:
                            iniNull();
                            saleNum = "1";
                            requestData();
                            break;
                    }

                }
            }
        });
    }

    /**
     * Sort flags read by requestData. Only all starts non-empty, as "1", so the first load already
     * sends a single flag, the same one tab 0 sends when isUp is false.
     */
    private String all = "1";
    private String cm = "";
    private String evaluate = "";
    private String saleNum = "";

    /**
     * Empties all four flags; every tab case calls this before setting its own flag.
     */
    private void iniNull() {
        all = "";
        cm = "";
        evaluate = "";
        saleNum = "";
    }

    /**
     * Index of the highlighted tab, from 0 to 3. isUp is a single direction flag shared by all
     * tabs, set only by tapping the already-selected tab.
     */
    private int mPosition;
    private boolean isUp = false;


    /**
     * Set in ini through setOnTabChangeListener and called from every tab click in TabAdapter.
     */
    private HomeTabSelectView.OnTabChangeListener onTabChangeListener;

    public interface OnTabChangeListener {
        void onTab(boolean isUp);
    }

    public void setOnTabChangeListener(HomeTabSelectView.OnTabChangeListener onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }

    /**
     * Binds each goods row: the title, the member object's title and address, the price, the
     * struck-through market price, the distance and the picture. Tapping a row opens
     * FRT_Abulk_detail with the item's id.
     */
    private class Adapter extends BaseQuickAdapter<HomeClassListApi.Data.DataBeanX.GoodsBean.DataBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_page_home);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeClassListApi.Data.DataBeanX.GoodsBean.DataBean item) {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.getTitle());
            ((TextView) helper.getView(R.id.tv_desc)).setText(item.getMember_id().getTitle());
            ((TextView) helper.getView(R.id.tv_address)).setText(item.getMember_id().getAddress());
            ((TextView) helper.getView(R.id.tv_price)).setText("¥" + item.getPrice());
            ((TextView) helper.getView(R.id.tv_price_origin)).setText("原价¥" + item.getMarket_price());
            ((TextView) helper.getView(R.id.tv_price_origin)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            // The getCm() value is divided by 100. Below 1000 it is shown with two decimals and
            // "m", otherwise divided by 1000 and shown with "km". For example, 5000 gives 50.0 and
            // shows "50.00m"; 250000 gives 2500.0 and shows "2.50km".
            Double b = item.getMember_id().getCm() / 100.0;
            ((TextView) helper.getView(R.id.tv_km)).setText(b < 1000.0 ? String.format("%.2f", b) + "m" : String
                    .format("%.2f", b / 1000.0) + "km");
            Picasso.with(FRT_Page_home.this.getContext())
                    .load(item.getPicUrl())
                    .placeholder(R.mipmap.def_myb_zheng)
                    .into((ImageView) helper.getView(R.id.iv_img));
            // The listener is set again on every bind, so a recycled row opens the item it
            // currently shows.
            helper.itemView.setOnClickListener(v -> {
                FRT_Abulk_detail frt_abulk_detail = new FRT_Abulk_detail();
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + item.getId());
                frt_abulk_detail.setArguments(bundle);
                startFragment(frt_abulk_detail);

            });
        }
    }

    /**
     * Draws the sort tabs. The tab at mPosition gets the selected colour, with icon_select_true2
     * when its stored flag is set and icon_select_true1 when it is not. Every other tab gets
     * icon_select_false and the unselected colour.
     */
    private class TabAdapter extends BaseQuickAdapter<LocalData.TabSelectBean, BaseViewHolder> {

        public TabAdapter() {
            super(R.layout.item_tab_select);
        }

        @Override
        protected void convert(BaseViewHolder helper, LocalData.TabSelectBean item) {
            TextView textView = helper.getView(R.id.text);
            textView.setText(item.getText());

            ImageView iv_select = helper.getView(R.id.iv_select);
            int select_yes = getResources().getColor(R.color.select_true);
            int select_no = getResources().getColor(R.color.select_false);

            if (mPosition == helper.getAdapterPosition()) {
                // This icon is replaced at once by the branch below, which picks it from the
                // item's flag.
                iv_select.setImageResource(R.mipmap.icon_select_true1);
                textView.setTextColor(select_yes);

                if (item.isSelect()) {
                    iv_select.setImageResource(R.mipmap.icon_select_true2);
                } else {
                    iv_select.setImageResource(R.mipmap.icon_select_true1);
                }
            } else {
                iv_select.setImageResource(R.mipmap.icon_select_false);
                textView.setTextColor(select_no);
            }

            // Tapping another tab only moves the highlight. Tapping the same tab flips that item's
            // stored flag and copies it to isUp. Either way the listener gets the item's own flag, so
            // switching tabs reports that tab's last direction, not the shared isUp.
            helper.itemView.setOnClickListener(v -> {
                if (mPosition != helper.getAdapterPosition()) {
                    mPosition = helper.getAdapterPosition();
                    // Every tab is redrawn, so the old highlight clears and the new one shows.
                    notifyDataSetChanged();
                } else {
                    if (item.isSelect()) {
                        isUp = false;
                    } else {
                        isUp = true;
                    }
                    item.setSelect(isUp);
                    // The redraw shows the flipped flag's icon on the tapped tab.
                    notifyDataSetChanged();
                }
                onTabChangeListener.onTab(item.isSelect());
            });
        }
    }
}
