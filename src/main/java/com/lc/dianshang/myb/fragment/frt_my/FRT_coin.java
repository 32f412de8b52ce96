/*
 * Shows the user's coin balance and a paged list of coin records, loaded through MyWalletApi for
 * the uid stored in Hawk with list type "2". Pull-to-refresh resets page to 1, and load-more asks
 * for currentPage + 1 until the server's current page equals its last page. Each response is
 * handled on the UI thread: it updates the page counters and the balance, then replaces the rows
 * when page is 1 or appends them otherwise. Each row gets a title, time, price and an icon picked
 * by its type id.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class FRT_coin extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;//头部
    @BindView(R.id.pull)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.header_coin_money_tv)//美币
            TextView coinTv;
    private Adapter adapter;

    /**
     * Rows shown by the adapter. A first-page response replaces this reference, and later pages
     * are appended to it before notifyDataSetChanged.
     */
    private List<MyWalletApi.Data.DataBeanXX.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Page number sent with the next request; currentPage and lastPage hold the values from the
     * latest response and drive load-more.
     */
    private int page = 1;
    private int lastPage;
    private int currentPage;

    @Override
    protected View onCreateView() {
        View inflate = View.inflate(getContext(), R.layout.frt_coin, null);
        ButterKnife.bind(this, inflate);
        iniTopBar();
        iniRv();
        // Starting a refresh runs the refresh listener set in iniRv, which resets page to 1 and
        // requests again.
        refreshLayout.autoRefresh();
        return inflate;
    }

    private void iniRv() {
        requestCoin();
        refreshLayout.setOnRefreshListener(layout -> {
            page=1;
            requestCoin();
            // The spinner is closed as soon as the request is sent, not when its response arrives.
            refreshLayout.finishRefresh();
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter=new Adapter());
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter.openLoadAnimation();

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, a response with current page 2 and last page 5 makes the next
                // load-more request page 3. With current page 5 and last page 5 the footer
                // switches to no more data and nothing is requested.
                if(currentPage!=lastPage){
                    page=currentPage+1;
                    requestCoin();
                    // Like refresh, the footer is closed right after sending, before the new rows
                    // arrive.
                    refreshLayout.finishLoadMore();
                }else{
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private class Adapter extends BaseQuickAdapter<MyWalletApi.Data.DataBeanXX.DataBeanX.DataBean, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_store_income);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyWalletApi.Data.DataBeanXX.DataBeanX.DataBean item) {
            TextView viewById = helper.getView(R.id.item_income_title_tv);
            viewById.setText(item.getTitle());

            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            ((TextView) helper.getView(R.id.item_income_time_tv))
                    .setText(item.getCreate_time());
            ((TextView) helper.getView(R.id.item_income_price_tv))
                    .setText(item.getPrice());
            ImageView iv = helper.getView(R.id.iv1);
            // Only type ids 2, 3 and 5 to 10 set an icon. Any other id clears it.
            if(item.getType_id()==2){
                iv.setImageResource(R.mipmap.ic_t_2);
            }else if(item.getType_id()==3){
                iv.setImageResource(R.mipmap.coin_ic_1);
            }else if(item.getType_id()==5){
                iv.setImageResource(R.mipmap.ic_t_5);
            }else if(item.getType_id()==6){
                iv.setImageResource(R.mipmap.ic_t_6);
            }else if(item.getType_id()==7){
                iv.setImageResource(R.mipmap.ic_t_7);
            }else if(item.getType_id()==8){
                iv.setImageResource(R.mipmap.ic_t_8);
            }else if(item.getType_id()==9){
                iv.setImageResource(R.mipmap.ic_t_9);
            }else if(item.getType_id()==10){
                iv.setImageResource(R.mipmap.ic_t_10);
            } else {
                iv.setImageDrawable(null);
            }
        }
    }

    private void requestCoin() {
        // The uid is joined to an empty string, so a missing Hawk value is sent as the text
        // "null"; page is sent as a string too.
        new MyWalletApi(""+ Hawk.get("uid"),"2",page+"",new AsyCallBack<MyWalletApi.Data>(){
            @Override
            public void onFail(String err, int errCode) throws Exception {
                super.onFail(err, errCode);
            }

            @Override
            public void onSuccess(int t, String toast, int type, MyWalletApi.Data result) throws Exception {
                // Views and the adapter are touched only in this posted UI-thread task.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        currentPage = result.getData().getData().getCurrent_page();
                        lastPage = result.getData().getData().getLast_page();
                        coinTv
                                .setText(result.getData().getMoney()+"");

                        // An empty page leaves list as it was and sets the empty view, even when
                        // it is a later page rather than page 1.
                        if(result.getData().getData().getData().size()>0){
                            // Page 1 swaps in the new rows; any later page is added after the rows
                            // already loaded.
                            if(page==1){
                                list=result.getData().getData().getData();
                                adapter.setNewData(list);
                            }else {
                                list.addAll(result.getData().getData().getData());
                                adapter.notifyDataSetChanged();
                            }
                        }else{
                            adapter.setEmptyView(R.layout.empty_view,rv);
                        }
                    }
                });
            }
        }).execute(getContext(),true);
    }

    /**
     * Gives the top bar a transparent background and a white title; its back button pops this
     * fragment.
     */
    private void iniTopBar() {
        topBarLayout
                .setTitle("我的美币").setTextColor(Color.WHITE);
        topBarLayout
                .setBackgroundAlpha(0);
        //返回箭头
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
    }
}
