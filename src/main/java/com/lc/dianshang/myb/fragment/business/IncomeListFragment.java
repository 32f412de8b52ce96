/*
 * Shows a paged list of income records fetched through TiDetailApi, with pull-to-refresh,
 * load-more and a filter popup. Every fetch goes through getData, which asks for one page using
 * the current orderNum and status filters. A result for page 1 replaces the adapter's rows, and
 * later pages are appended. The page and filter fields are shared by the refresh, load-more and
 * filter paths, and page changes only when a response arrives. Each resume starts an automatic
 * refresh, so the list reloads from page 1 whenever the fragment comes back into view.
 */
package com.lc.dianshang.myb.fragment.business;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.TiDetailApi;
import com.lc.dianshang.myb.ui.dialog.FilterIncomeListDialog;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class IncomeListFragment extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Filter popup, built on the first tap of the right button and reused for later taps.
     */
    private FilterIncomeListDialog dialog;

    /**
     * Both filters start empty and change only when the filter dialog reports a choice; getData
     * sends them exactly as they stand.
     */
    private String orderNum = "";
    private String status = "";


    @Override
    protected void initCreatView() {
        super.initCreatView();
        topbar.setTitle("收益明细").setTextColor(Color.WHITE);
        topbar.getTitleView().setTextSize(AutoSizeUtils.sp2px(requireContext(), 18));
        topbar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        topbar.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.car_bg,requireContext().getTheme()));
        QMUIAlphaImageButton alphaImageButtonn = topbar.addLeftBackImageButton();

        alphaImageButtonn.setImageResource(R.mipmap.ic_back_white_new);
        alphaImageButtonn.setOnClickListener(view -> popBackStack());


        // Right text button that opens the filter. The lines below restyle it as white 13sp text
        // on a transparent background, sized to its content, centred vertically, with 15dp of
        // padding on each side.
        Button button = topbar.addRightTextButton("筛选", R.id.back);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) button.getLayoutParams();
        button.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.transparent,requireContext().getTheme()));
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        button.setPadding(AutoSizeUtils.dp2px(requireContext(), 15), 0, AutoSizeUtils.dp2px(requireContext(), 15), 0);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        button.setLayoutParams(params);
        button.setTextColor(Color.parseColor("#FFFFFF"));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        button.setOnClickListener(view -> {

            if (dialog == null) {
                // The callback's first parameter shadows the orderNum field, which is why the
                // field is written through IncomeListFragment.this below.
                dialog = new FilterIncomeListDialog(this, (orderNum, status1, filterIncomeListDialog) -> {
                    filterIncomeListDialog.dismiss();
                    // A status of 0 (neither button chosen) clears the status filter. Any other
                    // value replaces it as its decimal text.
                    status = status1 == 0 ? "" : String.valueOf(status1);
                    IncomeListFragment.this.orderNum = orderNum;
                    // A new filter restarts at page 1 so the result replaces the rows instead of
                    // adding filtered rows after unfiltered ones.
                    getData(1);

                });
            }
            dialog.showPopupWindow(topbar);
        });


        (adapter = new BaseQuickAdapter<TiDetailApi.RespBean.DataBean.InnerDataBean.ListDataBean, BaseViewHolder>(

                R.layout.item_income, list) {
            @Override
            protected void convert(BaseViewHolder helper, TiDetailApi.RespBean.DataBean.InnerDataBean.ListDataBean item) {
                // Appending "" turns the getter's value into text, and a null becomes the text
                // "null".
                helper.setText(R.id.tv_order_time, item.getCreate_time() + "");
                helper.setText(R.id.tv_order_num, item.getOrder_number() + "");
                helper.setText(R.id.tv_order_money, "余：￥" + item.getBalance());
                helper.setText(R.id.tv_money, item.getPrice());
                helper.setText(R.id.tv_title, item.getTitle());

                // Only a status of exactly "1" counts as received and is shown in orange. Any
                // other value, null included, shows the other label in grey.
                helper.setText(R.id.tv_status, TextUtils.equals("1", item.getStatusX()) ? "已到账" : "未到账");
                helper.setTextColor(R.id.tv_status, Color.parseColor(TextUtils.equals("1", item.getStatusX()) ? "#FF5927" : "#999999"));

            }
        }).openLoadAnimation();
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh always reloads page 1, and load-more asks for the page after the last
        // current_page the server reported.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData(1);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getData(page + 1);
        });
        // Shown by the adapter while the list holds no rows.
        adapter.setEmptyView(R.layout.empty_view, recyclerView);
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_income_list;
    }


    /**
     * page holds the server's current_page from the last response, not the page last requested;
     * totalpage holds its last_page.
     */
    int page = 1;
    int totalpage = 1;
    BaseQuickAdapter<TiDetailApi.RespBean.DataBean.InnerDataBean.ListDataBean, BaseViewHolder> adapter;
    List<TiDetailApi.RespBean.DataBean.InnerDataBean.ListDataBean> list = new ArrayList<>();


    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh shows the refresh header and fires the refresh listener set above, which
        // calls getData(1).
        refreshLayout.autoRefresh();
    }

    /**
     * The page parameter shadows the field. Inside the callbacks below, page is the page that was
     * requested, and IncomeListFragment.this.page is the field.
     */
    private void getData(final int page) {
        new TiDetailApi(new AsyCallBack<TiDetailApi.RespBean>() {

            @Override
            public void onSuccess(int code, String msg, int totle, TiDetailApi.RespBean libTest) throws Exception {
                // Field and adapter updates are posted to the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        IncomeListFragment.this.page = Integer.parseInt(libTest.getData().getData().getCurrent_page());
                        totalpage = Integer.parseInt(libTest.getData().getData().getLast_page());
                        // The branch follows the requested page. For example, getData(1) after a
                        // filter replaces every row, while getData(3) after a load-more from page
                        // 2 appends its rows.
                        if (page == 1) {
                            adapter.replaceData(libTest.getData().getData().getData());
                        } else {
                            adapter.addData(libTest.getData().getData().getData());
                        }
                    }
                });
            }

            @Override
            public void onEnd(String msg, int code) throws Exception {
                super.onEnd(msg, code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
            }
        },String.valueOf(page),orderNum,status,"1").execute(requireContext(),false);
    }
}
