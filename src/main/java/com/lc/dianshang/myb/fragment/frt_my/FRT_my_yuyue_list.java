/*
 * Shows a paged list of records for the stored uid, one card per entry with two times, name and
 * phone, store address and store name. Creation and each onResume call requestAdressList, which
 * starts Store84InfoApi and Store84MyYuYueListApi; only the list answer changes the screen. A page
 * 1 answer replaces list and calls autoRefresh, whose refresh listener hands list to the adapter.
 * Later pages are appended in place. currentPage and lastPage come from each non-empty answer and
 * decide whether pulling up asks for another page.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.graphics.Color;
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
import com.lc.dianshang.myb.conn.Store84MyYuYueListApi;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FRT_my_yuyue_list  extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;


    @BindView(R.id.rv)
    RecyclerView rv;
    private Adapter adapter;
    private List<Store84MyYuYueListApi.Data.DataX.DataB> list = new ArrayList<>();

    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    /**
     * Copied from the last non-empty answer's current_page and last_page. Both stay 0 until then,
     * so they are equal and load-more finishes with no more data before any rows arrive.
     */
    private int currentPage;
    private int lastPage;
    /**
     * Page number sent with the next list request. It starts at 1, is raised by load-more, lowered
     * again when that request fails, and reset to 1 on resume.
     */
    private int page = 1;

    private String form = "";

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_my_yuyue_list, null);
        ButterKnife.bind(this, view);
        iniTopBar();
        iniRv();
        requestAdressList();

        return view;
    }


    private void iniRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        adapter.setNewData(list);
        // Refresh does not fetch; it only hands the current list to the adapter. The page 1 branch
        // of the list callback depends on this, since it swaps list and then calls autoRefresh.
        pull.setOnRefreshListener(refreshLayout -> {
            adapter.setNewData(list);
            pull.finishRefresh();
        });
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: an answer with current_page 2 and last_page 3 lets the next pull raise
                // page to 3. Once an answer reports 3 and 3, the pull ends with no more data.
                if (currentPage != lastPage) {
                    page++;
                    requestAdressList();
                    // The load indicator is closed at once, before the answer arrives; the rows
                    // appear later, when the callback appends them.
                    pull.finishLoadMore();
                } else
                    pull.finishLoadMoreWithNoMoreData();
            }
        });
    }

    String state = "0";
    String have = "0";
    String tel = "";

    private void requestAdressList() {

        // Its answer fills have and tel on the UI thread, and the list request below does not wait
        // for it.
        new Store84InfoApi(Hawk.get("uid") + "",  new AsyCallBack<Store84InfoApi.Data>() {
            @Override
            public void onSuccess(int code, String msg, int type, Store84InfoApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        have = data.data.xmoney +"";
                        tel = data.data
                                .kftel+"";

                    }
                });
            }

        }).execute(requireContext(), false);


        // Captured so the callback can compare the page this request was sent for with page after
        // later resets.
        final int requestPage = page;
        new Store84MyYuYueListApi(page, Hawk.get("uid") + "",   new AsyCallBack<Store84MyYuYueListApi.Data>() {
            @Override
            public void onFail(String toast, int code) throws Exception {
                super.onFail(toast, code);
                // Undoes the load-more increment so the same page is asked for again on the next
                // pull. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(int code, String msg, int type, Store84MyYuYueListApi.Data o) throws Exception {
                // The answer may arrive after the fragment has left its activity; in that case
                // nothing is touched.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A later page's answer that arrives after page was reset to 1 is
                        // dropped. An empty first page hides the refresh layout; an empty later
                        // page keeps the list.
                        if (requestPage > page) {
                            return;
                        }
                        if (o.data.data.size() > 0) {
                            pull.setVisibility(View.VISIBLE);
                            currentPage = o.data.current_page;
                            lastPage = o.data.last_page;
                            if (page == 1) {
                                // These rows reach the adapter only when autoRefresh runs the
                                // refresh listener, which calls setNewData(list).
                                list = o.data.data;
                                pull.autoRefresh();
                            } else {
                                list.addAll(o.data.data);
                                // Appended rows are shown through notifyDataSetChanged, not
                                // through the refresh listener.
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

    private void iniTopBar() {
        // Sets the title, white text, a background drawable and a back button that pops this
        // fragment.
        topBarLayout.setTitle("我的留资").setTextColor(Color.WHITE);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftImageButton(R.mipmap.icon_return, false, R.id.id).setOnClickListener(V -> popBackStack());
    }

    /**
     * Binds each record to item_my_yuyue_list. Fields are joined into text as they are, so a null
     * field shows as the word null.
     */
    private class Adapter extends BaseQuickAdapter<Store84MyYuYueListApi.Data.DataX.DataB, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_my_yuyue_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, final Store84MyYuYueListApi.Data.DataX.DataB item) {

            QMUILinearLayout qmll = helper.getView(R.id.qmll);
            // Gives each card a corner radius of 10 and no shadow.
            qmll.setRadiusAndShadow(10, 0, 0);

            TextView tv_time = helper.getView(R.id.tv_time);
            tv_time.setText("留资时间：" + item.ctime);

            TextView tv_time_2 = helper.getView(R.id.tv_time_2);
            tv_time_2.setText("回访时间：" + item.hftime);

            TextView tv_name_tel = helper.getView(R.id.tv_name_tel);
            tv_name_tel.setText(item.name + " | " + item.phone);

            TextView tv_addr = helper.getView(R.id.tv_addr);
            tv_addr.setText("门店地址：" + item.address);

            TextView tv_store_name = helper.getView(R.id.tv_store_name);
            tv_store_name.setText("商户名称：" + item.sname);


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen starts again from page 1, so a fresh first page replaces
        // whatever was loaded before.
        page = 1;
        requestAdressList();
    }
}
