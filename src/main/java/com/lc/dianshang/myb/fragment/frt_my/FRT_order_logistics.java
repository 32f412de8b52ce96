/*
 * Shows the shipment tracking for one order. onCreateView binds the views, styles the top bar and
 * then calls iniRv. iniRv builds a list under a header card and at once requests the logistics
 * data for the order id passed in the arguments. On success the callback moves to the UI thread,
 * fills the header with the shop order number and the courier name and number, and hands the
 * tracking entries to the adapter; on failure it toasts the message. The adapter styles each row
 * by its position so the entries look like one card with rounded ends and a connecting line.
 * Pull-to-refresh only ends its animation and loads nothing.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.LogisticsApi;
import com.lc.dianshang.myb.utils.ToastManage;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

public class FRT_order_logistics extends BaseFrt {

    private Adapter adapter;
    private List<LogisticsApi.Data.DataX.Wl> list;
    private TextView orderDesTv;
    private TextView orderNumberTv;

    @Override
    protected View onCreateView() {
        View v = View.inflate(getContext(), R.layout.frt_order_logistics, null);

        // Binding must come first, because iniTopBar and iniRv both use the fields that it fills.
        ButterKnife.bind(this, v);

        iniTopBar();

        iniRv();

        iniView();

        return v;
    }

    private void iniRv() {
        pull.setEnableHeaderTranslationContent(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rv.setLayoutManager(layoutManager);

        // The adapter exists before the request starts, so the success callback always has a
        // target for setNewData.
        rv.setAdapter(adapter = new Adapter());

        View headerView = View.inflate(getContext(), R.layout.header_logistics, null);

        orderNumberTv = headerView.findViewById(R.id.logs_tradenno_tv);
        orderDesTv = headerView.findViewById(R.id.logs_id_tv);

        QMUILinearLayout qmll = headerView.findViewById(R.id.qmll);

        // Rounds the header card with radius 10 and gives it zero elevation and zero shadow alpha,
        // so the card has no visible shadow.
        qmll.setRadiusAndShadow(10, 0, 0);

        adapter.addHeaderView(headerView);

        // The refresh only closes the spinner; the tracking data is loaded once, from iniRv.
        pull.setOnRefreshListener(refreshLayout -> {
            pull.finishRefresh();
        });

        requestLogistics();
    }

    private void requestLogistics() {
        LogisticsApi api = new LogisticsApi(new AsyCallBack<LogisticsApi.Data>() {
            @Override
            public void onSuccess(int toask, String toast, int type, LogisticsApi.Data data) throws Exception {
                // The fragment may already be detached when the reply arrives, and then there is
                // no activity to post the update to.
                if (getActivity() == null) {
                    return;
                }
                // runOnUiThread moves the view updates onto the main thread, where Android
                // requires them to run.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        orderNumberTv.setText(data.data.aorder.shop_order_number);
                        orderDesTv.setText(data.data.aorder.express_name + " " + data.data.aorder.express_number);
                        // The list is kept in a field because the adapter's convert compares each
                        // row position with list.size() to find the last entry.
                        list = data.data.wl;
                        adapter.setNewData(list);
                    }
                });
            }

            @Override
            public void onFail(String toast, int code) throws Exception {
                super.onFail(toast, code);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                    }
                });
            }
        });

        // The fragment must be opened with arguments that hold an "id"; without arguments,
        // getArguments() returns null and this line throws.
        api.id = getArguments().getString("id");

        api.execute(getContext(), true);
    }

    private void iniTopBar() {
        topBarLayout.setTitle("物流动态").setTextColor(Color.WHITE);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
    }

    private void iniView() {

    }

    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Renders one tracking entry per row; positions are shifted by one because the header sits at
     * position 0.
     */
    private class Adapter extends BaseQuickAdapter<LogisticsApi.Data.DataX.Wl, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_logistics_det);
        }

        @Override
        protected void convert(BaseViewHolder helper, LogisticsApi.Data.DataX.Wl item) {

            TextView lineTopTv = ((TextView) helper.getView(R.id.line_top_tv));
            TextView lineBottomTv = ((TextView) helper.getView(R.id.line_bottom_tv));
            ImageView expressIv = ((ImageView) helper.getView(R.id.item_express_iv));
            TextView shouTv = ((TextView) helper.getView(R.id.shou_tv));
            TextView expressStateTv = ((TextView) helper.getView(R.id.item_express_state_tv));
            LinearLayout rootLl = ((LinearLayout) helper.getView(R.id.root_ll));
            TextView expressTimeTv = ((TextView) helper.getView(R.id.item_express_time_tv));
            TextView expressAddressTv = ((TextView) helper.getView(R.id.item_express_address_tv));

            // Position 0 is the header, so the last item sits at list.size()
            if (helper.getAdapterPosition() == list.size()) {
                // With three entries at positions 1, 2 and 3, only position 3 equals list.size(),
                // so only that row gets the car icon, the rounded bottom and no line below.
                lineBottomTv.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                expressIv.setImageResource(R.mipmap.lods_car_icon);
                helper.itemView.setBackground(getContext().getResources().getDrawable(R.drawable.bottom_round_bg));
            } else {
                // A recycled row drops the last and first rows' styles.
                lineBottomTv.setBackgroundColor(getContext().getResources().getColor(R.color.colorCc));
                expressIv.setImageResource(R.drawable.orange_50_bg);
                helper.itemView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            }

            // With a single entry, position 1 passes both checks. It first takes the bottom
            // styles, then top_round_bg replaces its background, and the car icon stays.
            if (helper.getAdapterPosition() == 1) {
                lineTopTv.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                helper.itemView.setBackground(getContext().getResources().getDrawable(R.drawable.top_round_bg));
                expressIv.setVisibility(View.VISIBLE);
                expressStateTv.setVisibility(View.GONE);
                shouTv.setVisibility(View.GONE);
                // The first row gets a 20-pixel top margin, which separates the card from the
                // header.
                LinearLayout.LayoutParams rootlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                rootlp.setMargins(0, 20, 0, 0);
                rootLl.setLayoutParams(rootlp);
                expressTimeTv.setTextColor(Color.parseColor("#333333"));
                expressAddressTv.setTextColor(Color.parseColor("#333333"));
            } else {
                lineTopTv.setBackgroundColor(getContext().getResources().getColor(R.color.colorCc));
                expressStateTv.setVisibility(View.VISIBLE);
                shouTv.setVisibility(View.VISIBLE);
                // Fresh parameters without a margin undo the first row's top margin when a
                // recycled row is reused lower down.
                rootLl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                expressTimeTv.setTextColor(getContext().getResources().getColor(R.color.text_color_gray));
                expressAddressTv.setTextColor(getContext().getResources().getColor(R.color.text_gray));
            }
            // Text is set on every bind, because a recycled row still holds the previous entry's
            // text.
            expressAddressTv.setText(item.context);
            expressTimeTv.setText(item.time);
        }
    }
}
