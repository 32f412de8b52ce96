/*
 * Shows a paged list of services for the shop whose id arrives in the fragment arguments, and
 * opens a detail fragment when a row is tapped. The page field drives every request: the first
 * load and pull-to-refresh send page 1, and load-more advances it unless the last reply said its
 * page was the last one. requestMoreList is the only path to the server. Its success callback
 * records currentPage and lastPage from the reply and either replaces or extends the shared list,
 * and its failure callback toasts the message. Adapter updates and toasts are posted to the UI
 * thread and skipped when getActivity returns null.
 */
package com.lc.dianshang.myb.fragment.home;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.MoreServiceApi;
import com.lc.dianshang.myb.fragment.FRT_Abulk_detail;
import com.lc.dianshang.myb.utils.ToastManage;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.squareup.picasso.Picasso;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FRT_more_service extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    @BindView(R.id.rv)
    RecyclerView rv;
    private Adapter adapter;
    /**
     * Page to request next, counted from 1; refresh resets it to 1 and load-more raises it by one.
     */
    private int page = 1;
    /**
     * Filled from current_page and last_page of the latest successful reply. Both start at 0, so a
     * load-more before any reply finds them equal and reports no more data.
     */
    private int currentPage;
    private int lastPage;
    /**
     * Rows shown by the adapter. A page-1 reply replaces this reference and hands it to
     * setNewData; later pages are added to that same object before notifyDataSetChanged.
     */
    private List<MoreServiceApi.Data.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Read from the "shopid" argument in iniView and sent with every request.
     */
    private String shopId="";


    @Override
    protected View onCreateView() {
        View vRoot = LayoutInflater.from(getActivity()).inflate(setLayout(), null);
        // Binding must happen before iniView, which uses topBarLayout, pull and rv.
        ButterKnife.bind(this, vRoot);
        iniView();
        return vRoot;
    }

    private void iniView() {
        topBarLayout.setTitle("更多服务").setTextColor(Color.WHITE);
        topBarLayout.setBackground(getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftImageButton(R.mipmap.icon_return, R.id.main_aty)
                .setOnClickListener(v -> {
                    popBackStack();
                });
        // getArguments() must not be null here, or this line throws; a Bundle without "shopid"
        // leaves shopId null.
        shopId=getArguments().getString("shopid");
        iniRv();
    }

    private void iniRv() {
        // Resetting to 1 makes the reply replace the list instead of appending to it.
        pull.setOnRefreshListener(refreshLayout -> {
            page=1;
            requestMoreList();
            pull.finishRefresh();
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new FRT_more_service.Adapter());
        adapter.setEmptyView(R.layout.empty_view,rv);
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: a reply for page 2 with last_page 3 lets the next load-more ask for
                // page 3; once the page-3 reply sets currentPage to 3, the next attempt ends with
                // no more data.
                if (currentPage==lastPage){
                    pull.finishLoadMoreWithNoMoreData();
                }else {
                    // The page number advances before the request is sent, and onFail steps it
                    // back.
                    page+=1;
                    requestMoreList();
                    pull.finishLoadMore();
                }
            }
        });

        requestMoreList();
    }

    private void requestMoreList() {
        new MoreServiceApi(shopId,page, new AsyCallBack<MoreServiceApi.Data>() {
            @Override
            public void onSuccess(int tocontinue, String s, int error_code, MoreServiceApi.Data data) throws Exception {
                Activity activity = getActivity();
                // The fragment may be detached by the time the reply arrives; the reply is then
                // ignored.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        currentPage=data.getData().getCurrent_page();
                        lastPage=data.getData().getLast_page();
                        // Reads page as it stands when the reply is handled, so 1 means a first
                        // load or a refresh.
                        if (page==1){
                            list=data.getData().getData();
                            adapter.setNewData(list);
                        }else {
                            list.addAll(data.getData().getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onFail(String toast, int toast_code) throws Exception {
                super.onFail(toast, toast_code);
                // The guard keeps page at least 1, so a failed first load or refresh leaves it at
                // 1.
                if (page > 1) page -= 1;
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(),toast);
                    }
                });
            }
        }).execute(getContext(),true);
    }



    @Override
    protected int setLayout() {
        return R.layout.frt_more_service;
    }


    /**
     * Binds each service to an item_shop_detail_2 row and starts the detail screen when the row is
     * tapped.
     */
    private class Adapter extends BaseQuickAdapter<MoreServiceApi.Data.DataBeanX.DataBean, BaseViewHolder>{

        public Adapter(){
            super(R.layout.item_shop_detail_2);
        }

        /**
         * The market price and sold count get fixed text labels in front, the market price is
         * drawn struck through, and the picture shows def_myb_zheng until Picasso loads it.
         */
        @Override
        protected void convert(BaseViewHolder helper, MoreServiceApi.Data.DataBeanX.DataBean item) {
            ((TextView)helper.getView(R.id.tv_price)).setText(item.getPrice());
            ((TextView)helper.getView(R.id.tv_name)).setText(item.getTitle());
            ((TextView)helper.getView(R.id.tv_shi_price)).setText("门市价："+item.getMarket_price());
            ((TextView)helper.getView(R.id.tv_shi_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ((TextView)helper.getView(R.id.tv_yishou)).setText("已售"+item.getSale_number());
            Picasso.with(getContext()).load(item.getPicUrl()).placeholder(R.mipmap.def_myb_zheng).into(((ImageView)helper.getView(R.id.header)));
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FRT_Abulk_detail frt_abulk_detail=new FRT_Abulk_detail();
                    Bundle bundle=new Bundle();
                    // The id becomes a string by concatenation and is passed under the key "id".
                    bundle.putString("id",item.getId()+"");
                    frt_abulk_detail.setArguments(bundle);
                    startFragment(frt_abulk_detail);
                }
            });
        }
    }
}
