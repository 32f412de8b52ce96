/*
 * Shows a shop page for the uid stored in Hawk: a header with the shop's data and banner sits
 * above a two-column staggered grid of its goods, which StroreDetApi fills one page at a time.
 * onCreateView binds the views and then builds the top bar, the list (which also creates the
 * header), and the header's click handlers. Only then does it send the first request, because both
 * the handlers and the response use the header and adapter built in iniRv. Refresh, load-more and
 * the response handler share page, currentPage and lastPage: each request reads page, and each
 * response records the server's current and last page numbers.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.StroreDetApi;
import com.lc.dianshang.myb.fragment.FRT_Abulk_detail;
import com.lc.dianshang.myb.fragment.frt_my.tab.FRT_TAB_store_list;
import com.lc.dianshang.myb.fragment.home.FRT_det;
import com.lc.dianshang.myb.ui.header.StoreHeader;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.squareup.picasso.Picasso;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FRT_store_det extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.pull)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created inside iniRv and attached to the adapter as its header, so it stays null until iniRv
     * has run.
     */
    private StoreHeader storeHeader;
    /**
     * Page sent with the next request: 1 means a fresh load that replaces the rows, and any higher
     * page appends to them.
     */
    private int page = 1;
    private Adapter adapter;
    /**
     * On page 1 this is replaced by the response's own list, which is also handed to the adapter;
     * later pages are appended to that same instance.
     */
    private List<StroreDetApi.Data.DataBeanX.GoodsBean.DataBean> list = new ArrayList<>();
    /**
     * Copied from the latest response. Both stay 0 until one arrives, so a load-more before then
     * counts as having no more data.
     */
    private int currentPage;
    private int lastPage;

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_store_det, null);
        ButterKnife.bind(this, view);
        iniTopBar();
        iniRv();
        iniEvent();
        requestStoreDet();
        return view;
    }

    /**
     * Sends the uid and page as strings. Each response refreshes the header, while the goods
     * either replace the grid or are added to it, depending on page.
     */
    private void requestStoreDet() {
        new StroreDetApi(Hawk.get("uid") + "", page + "", new AsyCallBack<StroreDetApi.Data>() {
            @Override
            public void onFail(final String toast, int code) throws Exception {
                super.onFail(toast, code);
                // The toast is posted to the UI thread before it touches any view.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                    }
                });
            }

            @Override
            public void onSuccess(int code, String msg, int type, final StroreDetApi.Data t) throws Exception {
                // Returns if the fragment is no longer attached, because the UI-thread post below
                // needs the activity.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        storeHeader.setData(t.getData());
                        //刷新banner
                        if (t.getData().getShop().getPicArr() != null && t.getData().getShop().getPicArr().size() > 0) {
                            // The banner is only replaced when the shop has at least one picture,
                            // so a missing or empty picture list leaves the previous banner in
                            // place.
                            storeHeader.setBanner(t.getData().getShop().getPicArr());
                        }
                        currentPage = t.getData().getGoods().getCurrent_page();
                        lastPage = t.getData().getGoods().getLast_page();
                        // Example: on page 1 the grid shows exactly the returned goods. After
                        // load-more sets page to 3, the new goods are added to the list the
                        // adapter already holds, so notifyDataSetChanged is enough to show them.
                        if (page == 1) {
                            list = t.getData().getGoods().getData();
                            adapter.setNewData(list);
                        } else {
                            list.addAll(t.getData().getGoods().getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }).execute(getContext(), true);
    }

    private void iniEvent() {
        // The header's two buttons open the income screen and the store list tabs.
        storeHeader.setOnStoreListener(new StoreHeader.OnStoreListener() {
            @Override
            public void onIncomeClick() {
                startFragment(new FRT_income());
            }

            @Override
            public void onNumClick() {
                startFragment(new FRT_TAB_store_list());
            }
        });
    }

    private void iniRv() {
        // Pull-to-refresh starts again at page 1. The indicator closes as soon as the request is
        // sent, not when the response arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestStoreDet();
            refreshLayout.finishRefresh();
        });
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv.setAdapter(adapter = new Adapter());
        adapter.openLoadAnimation();
        // The header is created here and set as the adapter's header view, so it scrolls with the
        // grid; iniEvent and the response handler both rely on it already existing.
        adapter.setHeaderView(storeHeader = new StoreHeader(getContext()));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: currentPage 2 and lastPage 5 request page 3. When the two are equal,
                // the footer switches to its no-more-data state.
                if (currentPage != lastPage) {
                    page = currentPage + 1;
                    requestStoreDet();
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void iniTopBar() {
        topBarLayout.setTitle("我的店铺").setTextColor(Color.WHITE);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftImageButton(R.mipmap.icon_return, R.id.qm_ll).setOnClickListener(v -> popBackStack());
        // The right-hand text is built by hand with pixel padding; tapping it opens the modify
        // screen.
        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        textView.setText("修改");
        textView.setTextSize(12);
        textView.setPadding(0, 60, 40, 0);
        topBarLayout.addRightView(textView, R.id.qm_ll);
        textView.setOnClickListener(view -> startFragment(new FRT_store_modify()));
    }

    /**
     * Fills each cell with the picture (with a placeholder), the title, the spec title from the
     * goods attributes, the price, and the sale count followed by a payment suffix.
     */
    private class Adapter extends BaseQuickAdapter<StroreDetApi.Data.DataBeanX.GoodsBean.DataBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_store_det_rv);
        }

        @Override
        protected void convert(BaseViewHolder helper, StroreDetApi.Data.DataBeanX.GoodsBean.DataBean item) {
            Picasso.with(getContext()).load(item.getPicUrl()).placeholder(R.mipmap.def_myb_mid).into((ImageView) helper.getView(R.id.store_product_img));
            ((TextView) helper.getView(R.id.title_tv)).setText(item.getTitle());
            ((TextView) helper.getView(R.id.spc_tv)).setText(item.getGoods_attr().getGuige().getTitle());
            ((TextView) helper.getView(R.id.price_tv)).setText(item.getPrice());
            ((TextView) helper.getView(R.id.num_tv)).setText(item.getSale_number() + "人付款");
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A member type of 1 opens FRT_Abulk_detail and any other value opens FRT_det;
                    // both receive the goods id as a string under the key "id".
                    if (item.getMember_id().getType() == 1) {
                        FRT_Abulk_detail abulkDetail = new FRT_Abulk_detail();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId() + "");
                        abulkDetail.setArguments(bundle);
                        startFragment(abulkDetail);
                    } else {
                        FRT_det frtDet = new FRT_det();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId() + "");
                        frtDet.setArguments(bundle);
                        startFragment(frtDet);
                    }
                }
            });
        }
    }
}
