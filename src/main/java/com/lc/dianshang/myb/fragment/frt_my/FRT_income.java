/*
 * Income and expense list with the current balance. requestIncomeList asks MyWalletApi for the uid
 * stored in Hawk, type "3" and the page held in page. On success it writes the balance label,
 * copies it into money, and replaces or extends the list shown by Adapter. The list is requested
 * on create, on pull-to-refresh and on each onResume. The withdraw button opens
 * FRT_income_withdraw with money as its "money" argument, so that screen sees the balance last
 * shown here.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.MyWalletApi;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FRT_income extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.pull)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    private Adapter adapter;
    /**
     * page starts at 1 and nothing in this class changes it, so each request asks for the first
     * page and takes the replace branch.
     */
    private int page = 1;
    private int currentPage;
    private int lastPage;
    /**
     * Balance text as last shown in moneyTv. It stays empty until the first response arrives and
     * is passed on to the withdraw screen.
     */
    private String money = "";
    @BindView(R.id.header_income_money_tv)
    TextView moneyTv;

    @OnClick(R.id.header_income_withdraw_tv)
    void OnClick() {
        FRT_income_withdraw frt = new FRT_income_withdraw();
        Bundle bundle = new Bundle();
        bundle.putString("money", money);
        frt.setArguments(bundle);
        startFragment(frt);
    }


    /**
     * Backing list for the adapter. A page-1 response replaces the reference, and later pages
     * append to it.
     */
    private List<MyWalletApi.Data.DataBeanXX.DataBeanX.DataBean> list = new ArrayList<>();

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_income, null);
        ButterKnife.bind(this, view);
        iniTopBar();
        iniRv();
        return view;
    }

    private void iniRv() {
        requestIncomeList();
        // The refresh indicator is closed right after the request is sent, not when the response
        // arrives.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            requestIncomeList();
            refreshLayout.finishRefresh();
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter.openLoadAnimation();
    }

    private void requestIncomeList() {
        // uid is turned into text by concatenation, so a missing Hawk value is sent as the text
        // "null".
        new MyWalletApi("" + Hawk.get("uid"), "3", "" + page, new AsyCallBack<MyWalletApi.Data>() {
            @Override
            public void onFail(String toast, int back_code) throws Exception {
                super.onFail(toast, back_code);

            }

            @Override
            public void onSuccess(int code, String msg, int back_code, MyWalletApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // In the nested getData calls, the outer payload holds money, and its
                        // inner data holds the paging fields and the row list.
                        currentPage = data.getData().getData().getCurrent_page();
                        lastPage = data.getData().getData().getLast_page();
                        // A null or blank balance is shown as "0.0". The money field below stores
                        // the same text as the label.
                        if (data.getData().getMoney() != null && !TextUtils.isEmpty(data.getData().getMoney())) {
                            moneyTv.setText(data.getData().getMoney() + "");
                        } else {
                            moneyTv.setText("0.0");
                        }
                        money = moneyTv.getText().toString();
                        // Example: page 1 with 5 rows replaces the list through setNewData. Page 2
                        // with 5 rows would append them to give 10 and refresh through
                        // notifyDataSetChanged.
                        if (data.getData().getData().getData().size() > 0) {
                            if (page == 1) {
                                list = data.getData().getData().getData();
                                adapter.setNewData(list);
                            } else {
                                list.addAll(data.getData().getData().getData());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // An empty response clears any rows already shown and shows the empty
                            // view.
                            list = new ArrayList<>();
                            adapter.setNewData(list);
                            adapter.setEmptyView(R.layout.empty_view, rv);
                        }

                    }
                });


            }
        }).execute(getContext(), true);
    }

    private void iniTopBar() {
        topBarLayout.setTitle("收支明细").setTextColor(Color.WHITE);
        topBarLayout.setBackgroundAlpha(0);
        topBarLayout.addLeftBackImageButton().setOnClickListener(view -> {
            popBackStack();
        });
    }

    /**
     * Binds one wallet row to item_store_income: the title, creation time and price as text, plus
     * an icon chosen by type_id.
     */
    private class Adapter extends BaseQuickAdapter<MyWalletApi.Data.DataBeanXX.DataBeanX.DataBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_store_income);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyWalletApi.Data.DataBeanXX.DataBeanX.DataBean item) {
            helper.setText(R.id.item_income_title_tv, item.getTitle())
                    .setText(R.id.item_income_time_tv, (item.getCreate_time()))
                    .setText(R.id.item_income_price_tv, (item.getPrice()));
            ImageView v = helper.getView(R.id.iv1);

            // Only types 2, 3 and 5 to 10 set an icon. Other types show no icon.
            if (item.getType_id() == 2) {
                v.setImageResource(R.mipmap.ic_t_2);
            } else if (item.getType_id() == 3) {
                v.setImageResource(R.mipmap.wallet_ic_1);
            } else if (item.getType_id() == 5) {
                v.setImageResource(R.mipmap.ic_t_5);
            } else if (item.getType_id() == 6) {
                v.setImageResource(R.mipmap.ic_t_6);
            } else if (item.getType_id() == 7) {
                v.setImageResource(R.mipmap.ic_t_7);
            } else if (item.getType_id() == 8) {
                v.setImageResource(R.mipmap.ic_t_8);
            } else if (item.getType_id() == 9) {
                v.setImageResource(R.mipmap.ic_t_9);
            } else if (item.getType_id() == 10) {
                v.setImageResource(R.mipmap.ic_t_10);
            } else {
                // Views are recycled, so clearing the drawable stops a row from keeping the icon
                // of an earlier row.
                v.setImageDrawable(null);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        requestIncomeList();
    }
}
