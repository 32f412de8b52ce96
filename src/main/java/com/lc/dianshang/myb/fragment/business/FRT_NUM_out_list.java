/*
 * Shows a paged list of records for the user id stored in Hawk under "uid", along with an amount
 * shown in numTv. requestAdressList sends two requests: Store84InfoApi fills numTv and the tel
 * link, and Store84OutListApi fetches the page held in the `page` field. Both post their results
 * to the UI thread. Load-more raises `page` before asking again, and a failed request lowers it
 * again. onResume resets `page` to 1 and reloads. A first-page answer replaces `list` and then
 * starts an auto-refresh so the adapter rebinds to it. Later pages are appended in place.
 */
package com.lc.dianshang.myb.fragment.business;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.Store84InfoApi;
import com.lc.dianshang.myb.conn.Store84OutListApi;
import com.lc.dianshang.myb.fragment.frt_my.FRT_webview;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FRT_NUM_out_list extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView rv;
    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    @BindView(R.id.tv_num)
    TextView numTv;
    @BindView(R.id.tv_tel)
    TextView telTv;


    private Adapter adapter;

    /**
     * The adapter is bound to this exact object. A page-1 answer swaps in a new list, so the
     * adapter must be rebound through setNewData(list) before it shows the new rows.
     */
    private List<Store84OutListApi.Data.DataX.DataB> list = new ArrayList<>();
    /**
     * currentPage and lastPage are copied only from non-empty answers. Both start at 0, so a
     * load-more before any data arrives finds them equal and reports no more data.
     */
    private int currentPage;
    private int lastPage;
    /**
     * The next page to request. It starts at 1, is raised by load-more, lowered on failure (never
     * below 1) and reset to 1 in onResume.
     */
    private int page = 1;

    private String form = "";

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_num_out_list, null);
        // Binding must come before iniTopBar and iniRv, because both use the bound views.
        ButterKnife.bind(this,view);
        iniTopBar();
        iniRv();
        requestAdressList();
        return view;
    }

    private void iniRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        adapter.setNewData(list);

        // A pull-to-refresh sends no request. It only rebinds the adapter to the current `list`,
        // which is how a replaced first page becomes visible after the autoRefresh in the list
        // callback.
        pull.setOnRefreshListener(refreshLayout -> {
            adapter.setNewData(list);
            pull.finishRefresh();
        });
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with currentPage 2 and lastPage 5, page becomes 3 and is requested.
                // finishLoadMore runs at once rather than when the answer arrives.
                if (currentPage != lastPage) {
                    page++;
                    requestAdressList();
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();

                }
            }
        });


    }

    private void requestAdressList() {
        // Each call sets numTv to xmoney and attaches a listener to telTv again. The listener
        // opens FRT_webview with a fixed url and the customer-service title.
        new Store84InfoApi("" + Hawk.get("uid"), new AsyCallBack<Store84InfoApi.Data>() {
            @Override
            public void onSuccess(int act, String respStr, int serverCode, Store84InfoApi.Data respBean) throws Exception {
                             Activity activity = FRT_NUM_out_list.this.getActivity();
                             // The answer can arrive after the fragment has left its activity. In
                             // that case there is no UI to update, so the callback stops.
                             if (activity == null) return;
                             activity.runOnUiThread(new Runnable() {
                                 @Override
                                 public void run() {
                                     numTv.setText(""+respBean.data.xmoney);
                                     telTv.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View view) {
                                             FRT_webview website = new FRT_webview();
                                             Bundle bundle = new Bundle();
                                             bundle.putString("url", "https://shop.example/api/common/web?model=web&field=content&id=8");
                                             bundle.putString("title", "联系客服");
                                             website.setArguments(bundle);
                                             FRT_NUM_out_list.this.startFragment(website);
                                         }
                                     });
                                 }
                             });
                         }
        }).execute(requireContext(),false);

        // Captures the page this request is for. onResume can reset `page` while the request is in
        // flight, and the callback compares against this value.
        final int requestPage = page;
        new Store84OutListApi("" + Hawk.get("uid"), page, new AsyCallBack<Store84OutListApi.Data>() {
            @Override
            public void onFail(String toast, int errType) throws Exception {
                super.onFail(toast, errType);
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(int act, String respStr, int serverCode, Store84OutListApi.Data respBean) throws Exception {
                             Activity activity = FRT_NUM_out_list.this.getActivity();
                             if (activity == null) return;
                             activity.runOnUiThread(new Runnable() {
                                 @Override
                                 public void run() {
                                     // A later page's answer that arrives after page was reset
                                     // to 1 is dropped. An empty first page hides the list; an
                                     // empty later page keeps it. Either leaves currentPage and
                                     // lastPage unchanged.
                                     if (requestPage > page) {
                                         return;
                                     }
                                     if (respBean.data.data.size() > 0) {
                                         pull.setVisibility(View.VISIBLE);
                                         currentPage=respBean.data.current_page;
                                         lastPage=respBean.data.last_page;
                                         // Uses the current `page` field, not requestPage, to
                                         // decide between replacing and appending.
                                         if (page==1) {
                                             list = respBean.data.data;
                                             // autoRefresh fires the refresh listener, which calls
                                             // setNewData(list) and points the adapter at the
                                             // newly assigned list.
                                             pull.autoRefresh();
                                         }else {
                                             // The adapter already holds this same list object, so
                                             // appending and then notifying is enough to show the
                                             // new rows.
                                             list.addAll(respBean.data.data);
                                             adapter.notifyDataSetChanged();
                                         }
                                     } else if (requestPage == 1) {
                                         pull.setVisibility(View.GONE);
                                     }
                                 }
                             });
                         }
        }).execute(getContext());

    }

    /**
     * Sets a black title on a transparent bar and adds a back button that pops this fragment.
     */
    private void iniTopBar() {
        topBarLayout.setTitle("预约条数").setTextColor(Color.BLACK);
        topBarLayout.setBackgroundColor(Color.TRANSPARENT);
        QMUIAlphaImageButton backBtn = topBarLayout.addLeftImageButton(R.mipmap.ic_back_black, R.id.id);
        backBtn.setOnClickListener(v ->popBackStack());

    }

    /**
     * Each row shows the way, the create time, and minus followed by price. Example: minus "+" and
     * price "10" give "+10" in red. Any other sign is drawn in dark grey.
     */
    private class Adapter extends BaseQuickAdapter<Store84OutListApi.Data.DataX.DataB, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_num_out_list);
        }

        @Override
        protected void convert(BaseViewHolder holder, Store84OutListApi.Data.DataX.DataB data) {

            ((TextView)holder.getView(R.id.tv_name)).setText(data.way);
            ((TextView)holder.getView(R.id.tv_time)).setText(data.create_time);
            ((TextView)holder.getView(R.id.tv_num)).setText(data.minus+data.price);

            if (data.minus.equals("+")){
                ((TextView)holder.getView(R.id.tv_num)).setTextColor(Color.parseColor("#FF0000"));
            }
            else {
                ((TextView)holder.getView(R.id.tv_num)).setTextColor(Color.parseColor("#222222"));

            }

        }



    }



    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen restarts at page 1. A later-page answer still in flight is then
        // dropped by the requestPage check in the list callback.
        page = 1;
        requestAdressList();
    }
}
