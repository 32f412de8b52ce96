/*
 * Shows one store order's details on the shop side and offers the next action on it. The order id
 * comes from the arguments bundle. initCreatView builds the top bar plus a detached header and
 * footer. getOrderDetail fetches the order and fills the header, goods list and footer on the UI
 * thread. Pull-to-refresh and each successful action (confirming, shipping, refunding) reload the
 * page through getOrderDetail. getStatusFormat, getButtonText and isButtonVisible map the goods
 * type and numeric status to labels and to the single footer button.
 */
package com.lc.dianshang.myb.fragment.business;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.CzdaiApi;
import com.lc.dianshang.myb.conn.QuefApi;
import com.lc.dianshang.myb.conn.StoreOrderViewApi;
import com.lc.dianshang.myb.conn.TuikApi;
import com.lc.dianshang.myb.fragment.frt_my.FRT_order_logistics;
import com.lc.dianshang.myb.ui.dialog.InputKdInfoDialog;
import com.lc.dianshang.myb.utils.ToastManage;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class StoreOrderDetailFragment extends BaseFrt {

    /**
     * Bundle key under which newInstance stores the order id that onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created on the first successful load and reused afterwards, so later loads only replace its
     * data.
     */
    private BaseQuickAdapter<StoreOrderViewApi.RespBean.DataBean.GoodsBean, BaseViewHolder> adapter;
    /**
     * Order id sent with StoreOrderViewApi. It stays null when the fragment was created without
     * arguments.
     */
    private String id;
    /**
     * The header and footer are inflated once without a parent and attached to the adapter only
     * after it exists. Their child views are cached in the fields below so each reload just
     * rewrites text.
     */
    private View headView;
    private TextView tv_address_name;
    private TextView tv_address_phone;
    private TextView tv_address_address;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private TextView tvStore;
    private TextView tvRemark;
    private TextView tvPrice;
    private TextView tvMeibi;
    private TextView tvHongbao;
    private TextView tvCoupon;
    private TextView tvAll;
    private TextView tvInfo;
    private ImageView ivStore;
    private TextView tvType;
    private TextView tvYunfei;
    private View footView;
    private TextView tvbutton;
    private LinearLayoutCompat llCoupon;

    public StoreOrderDetailFragment() {
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    /**
     * Creates the fragment with the order id as its only argument, so that onCreate can set id
     * from it.
     */
    public static StoreOrderDetailFragment newInstance(String param1) {
        StoreOrderDetailFragment fragment = new StoreOrderDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_store_order_detail;
    }

    @Override
    protected void initCreatView() {
        super.initCreatView();
        topbar.setTitle("订单详情").setTextColor(Color.WHITE);
        QMUIQQFaceView title = topbar.getTitleView();
        // sp2px converts 18sp to pixels for the title view.
        title.setTextSize(AutoSizeUtils.sp2px(requireContext(), 18));
        title.setTypeface(Typeface.DEFAULT_BOLD);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.car_bg, requireContext().getTheme());
        topbar.setBackground(drawable);
        QMUIAlphaImageButton imageButton = topbar.addLeftBackImageButton();
        imageButton.setImageResource(R.mipmap.ic_back_white_new);
        imageButton.setOnClickListener(view -> popBackStack());

        // Inflated with a null parent because the adapter, not this layout, will host it;
        // findViewById still works on the detached tree.
        headView = getLayoutInflater().inflate(R.layout.header_order_det_new, null);
        tv_address_name = headView.findViewById(R.id.header_order_det_name_tv);
        tv_address_phone = headView.findViewById(R.id.header_order_det_tel_tv);
        tv_address_address = headView.findViewById(R.id.header_order_det_address_tv);
        tvType = headView.findViewById(R.id.header_type_tv);
        ivStore = headView.findViewById(R.id.iv_store);
        tvStore = headView.findViewById(R.id.tv_store_name);

        footView = getLayoutInflater().inflate(R.layout.footer_oorder_det_new, null);
        tvRemark = footView.findViewById(R.id.tv_remark);
        tvPrice = footView.findViewById(R.id.tv_price);
        tvMeibi = footView.findViewById(R.id.tv_meibi);
        tvHongbao = footView.findViewById(R.id.tv_hongbao);
        tvYunfei = footView.findViewById(R.id.tv_yunfei);
        tvCoupon = footView.findViewById(R.id.tv_coupon);
        llCoupon = footView.findViewById(R.id.ll_coupon);
        tvAll = footView.findViewById(R.id.tv_all);
        tvInfo = footView.findViewById(R.id.footer_info_tv);
        tvbutton = footView.findViewById(R.id.tv_button);

        // A swipe reloads the whole order. Load-more is off because the goods arrive in one
        // response.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getOrderDetail();
        });
        refreshLayout.setEnableLoadMore(false);
        // First load; the adapter is created inside its callback.
        getOrderDetail();
    }

    /**
     * Requests the order by id and, on success, renders it on the UI thread. Repeated calls are
     * expected: the layout manager, adapter, header and footer are set up only on the first pass,
     * while texts, goods data and the button's listener are rewritten every time.
     */
    private void getOrderDetail() {
        StoreOrderViewApi api = new StoreOrderViewApi(new AsyCallBack<StoreOrderViewApi.RespBean>() {
            @Override
            public void onSuccess(int code, String msg, int count, StoreOrderViewApi.RespBean respBean) throws Exception {
                // The result is posted to the main thread because it updates views.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_address_name.setText(respBean.getData().getAddress_name());
                        tv_address_phone.setText(respBean.getData().getAddress_phone());
                        // Goods type "1" marks a service order (see the order type line below),
                        // which has no shipping address, so the address line is hidden. Other
                        // orders show area followed by site and hide the coupon row.
                        if (TextUtils.equals("1",respBean.getData().getGoodstype())){
                            tv_address_address.setVisibility(View.GONE);
                        }
                        else {
                            tv_address_address.setText(respBean.getData().getAddress_area() + respBean.getData().getAddress_site());
                            llCoupon.setVisibility(View.GONE);
                        }
                        tvStore.setText(respBean.getData().getShop_id().getShop_title());
                        Glide.with(requireContext()).load(respBean.getData().getShop_id().getShop_logo()).apply(new RequestOptions().placeholder(R.mipmap.def_myb_zheng)).into(ivStore);
                        // The goods type goes in as the first argument and the numeric status as
                        // the second, matching getStatusFormat's parameter order.
                        tvType.setText(getStatusFormat(respBean.getData().getGoodstype(), respBean.getData().getStatusX()));
                        // With no adapter yet this is the first load, so the adapter is built with
                        // this response's goods. Later loads call replaceData instead, which keeps
                        // the header and footer attached.
                        if (null==recyclerView.getAdapter()){
                            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                            adapter = new BaseQuickAdapter<StoreOrderViewApi.RespBean.DataBean.GoodsBean, BaseViewHolder>(R.layout.item_store_order_new_child_detail,respBean.getData().getGoods()) {
                                @Override
                                protected void convert(BaseViewHolder helper, StoreOrderViewApi.RespBean.DataBean.GoodsBean item) {
                                    Glide.with(StoreOrderDetailFragment.this.requireContext()).load(item.getPicUrl()).apply(new RequestOptions().placeholder(R.mipmap.def_myb_zheng)).into((ImageView)helper.getView(R.id.img));
                                    helper.setText(R.id.tv_title,item.getTitle());
                                    helper.setText(R.id.tv_price,item.getPrice());
                                    helper.setText(R.id.tv_num,String.valueOf( item.getNumber()));
                                    helper.setText(R.id.tv_attr, item.getAttr());
                                    // setGone shows the view when the flag is true. So the
                                    // attribute line appears only for a non-empty attr, and
                                    // tv_info is always hidden.
                                    helper.setGone(R.id.tv_attr,!TextUtils.isEmpty(item.getAttr()));
                                    helper.setGone(R.id.tv_info,false);
                                    // The per-item refund button appears only for items whose
                                    // tuistatus is "6". It sends that item's orderattid to
                                    // applyRefund.
                                    helper.setGone(R.id.do_tv,TextUtils.equals(item.getTuistatus(),"6"));
                                    helper.getView(R.id.do_tv).setOnClickListener(view -> applyRefund(item.getOrderattid()));
                                }
                            };
                            recyclerView.setAdapter(adapter);
                        }else {
                            adapter.replaceData(respBean.getData().getGoods());
                        }
                        // These count checks keep the same header and footer views from being
                        // added again on each refresh.
                        if (adapter.getHeaderLayoutCount()==0){
                            adapter.addHeaderView(headView);
                        }
                        tvRemark.setText(respBean.getData().getMessage());
                        // Amounts are shown as the server sends them, with a currency prefix:
                        // deductions get "-¥" and freight gets "+¥". For example, a shopsum of
                        // "50.00" becomes "¥50.00".
                        tvPrice.setText("¥" + respBean.getData().getShopsum());
                        tvAll.setText("¥" + respBean.getData().getShopjsumf());
                        tvMeibi.setText("-¥" + respBean.getData().getShopcoinje());
                        tvHongbao.setText("-¥" + respBean.getData().getShopmoneyje());
                        tvHongbao.setText("-¥" + respBean.getData().getShopmoneyje());
                        tvCoupon.setText("-¥" + respBean.getData().getCoupon_price());
                        tvYunfei.setText("+¥" + respBean.getData().getFreight());

                        // Builds the multi-line info block. It holds the number, type and creation
                        // time, then the pay time only when status is not 0 (unpaid). The fh_time
                        // line appears only when it is non-empty, labelled as shipping time for
                        // goods orders and consumption time for service orders. The payment way
                        // comes last.
                        StringBuilder sb = new StringBuilder();
                        sb.append("订单编号：" + respBean.getData().getShop_order_number());
                        sb.append("\n订单类型：" + (TextUtils.equals("1",respBean.getData().getGoodstype())?"服务订单":"商品订单"));
                        sb.append("\n创建时间：" + respBean.getData().getCreate_time().getDate());
                        if (respBean.getData().getStatusX()!=0){
                            sb.append("\n支付时间：" + respBean.getData().getPay_time());
                        }
                        if(!TextUtils.isEmpty(respBean.getData().getFh_time())){
                            if (!TextUtils.equals("1", respBean.getData().getGoodstype())) {
                                sb.append("\n发货时间：" + respBean.getData().getFh_time());
                            }else {
                                sb.append("\n消费时间：" + respBean.getData().getFh_time());
                            }
                        }
                        sb.append("\n支付方式：" + respBean.getData().getWay());

                        tvInfo.setText(sb.toString());
                        if (adapter.getFooterLayoutCount()==0){
                            adapter.addFooterView(footView);
                        }
                        // Visibility and text follow the same status rules: statuses 1 and 2 show
                        // the button, and for any other status it is hidden and getButtonText
                        // returns "".
                        tvbutton.setVisibility(isButtonVisible(respBean.getData()) ? View.VISIBLE : View.GONE);
                        tvbutton.setText(getButtonText(respBean.getData()));
                        // The listener is replaced on every load so it captures the latest
                        // response. Service orders in status 1 or 2 confirm consumption. Goods
                        // orders in status 1 open the courier input dialog, and in status 2 open
                        // the logistics page.
                        tvbutton.setOnClickListener(view -> {
                            StoreOrderViewApi.RespBean.DataBean data = respBean.getData();
                            if (data.getGoodstype().equals("1")) {
                                switch (data.getStatusX()) {
                                    case 1:
                                    case 2:
                                        // 服务订单确认消费
                                        checkOrder(data);
                                        break;
                                }
                            } else {
                                switch (data.getStatusX()) {
                                    case 1:
                                        // 商品订单立即发货
                                        InputKdInfoDialog dialog = new InputKdInfoDialog(StoreOrderDetailFragment.this, String.valueOf(data.getId()), new InputKdInfoDialog.OnEditResultListener() {
                                            @Override
                                            public void onResult(String companyStr, String kdNoStr, InputKdInfoDialog dialog1) {
                                                QuefApi api = new QuefApi(new AsyCallBack<QuefApi.RespBean>() {
                                                    @Override
                                                    public void onSuccess(int code, String msg, int count, QuefApi.RespBean respBean) throws Exception {
                                                        getActivity().runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // After shipping succeeds, the dialog is closed and
                                                                // autoRefresh triggers the refresh listener, which
                                                                // reloads the order.
                                                                ToastManage.s(requireContext(), msg);
                                                                dialog1.dismiss();
                                                                refreshLayout.autoRefresh();
                                                            }
                                                        });
                                                    }

                                                    @Override
                                                    public void onFail(String msg, int erroCode) throws Exception {
                                                        super.onFail(msg, erroCode);
                                                        getActivity().runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                ToastManage.s(getContext(), msg);
                                                            }
                                                        });
                                                    }
                                                }, companyStr, kdNoStr, String.valueOf(data.getId()));
                                                api.execute(getContext(), true);
                                            }
                                        });
                                        dialog.showPopupWindow();
                                        break;
                                    case 2:
                                        // 商品订单查看物流
                                        FRT_order_logistics fragment = new FRT_order_logistics();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", data.getId() + "");
                                        fragment.setArguments(bundle);
                                        startFragment(fragment);
                                        break;
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void onEnd(String msg, int code) throws Exception {
                super.onEnd(msg, code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                });
            }
        }, id);
        api.execute(requireContext(), true);
    }

    /**
     * Matches the two statuses that getButtonText and the click handler act on; any other status
     * has no action.
     */
    private boolean isButtonVisible(StoreOrderViewApi.RespBean.DataBean data) {
        return data.getStatusX() == 1 || data.getStatusX() == 2;
    }

    /**
     * Despite the names, status receives the goods type string and type receives the numeric order
     * status. "1" selects the service labels; anything else, including null, selects the goods
     * labels. For example, ("1", 2) gives "待消费" while ("2", 2) gives "待收货". Status 8 and unknown
     * codes fall through to "".
     */
    private String getStatusFormat(String status, int type) {
        if (TextUtils.equals(status, "1")) {
            switch (type) {
                case 0:
                    return "待付款";
                case 1:
                case 2:
                    return "待消费";
                case 3:
                    return "已消费";
                case 4:
                    return "已完成";
                case 5:
                    return "已取消";
                case 6:
                    return "申请退款";
                case 7:
                    return "申请退货";
                case 9:
                    return "退货中";
                case 10:
                    return "退款成功";
                case 11:
                    return "退款失败";
            }
        } else {
            switch (type) {
                case 0:
                    return "待付款";
                case 1:
                    return "待发货";
                case 2:
                    return "待收货";
                case 3:
                    return "已收货";
                case 4:
                    return "已完结";
                case 5:
                    return "已取消";
                case 6:
                    return "申请退款";
                case 7:
                    return "申请退货";
                case 9:
                    return "退货中";
                case 10:
                    return "退货/退款成功";
                case 11:
                    return "退货/退款失败";
            }
        }
        return "";
    }

    /**
     * Service orders get the confirm label for status 1 or 2. Goods orders get "立即发货" for 1 and
     * "查看物流" for 2. Every other case returns "". Goods type is compared with equals, so it must be
     * non-null here.
     */
    private String getButtonText(StoreOrderViewApi.RespBean.DataBean data) {
        if (data.getGoodstype().equals("1")) {
            // 服务订单
            switch (data.getStatusX()) {
                case 1:
                case 2:
                    // 待消费
                    return "确认消费";
            }
        } else {
            switch (data.getStatusX()) {
                case 1:
                case 2:
                    switch (data.getStatusX()) {
                        case 1:
                            // 待发货
                            return "立即发货";
                        case 2:
                            // 待收货
                            return "查看物流";
                    }
                    break;
            }
        }
        return "";
    }

    /**
     * Sends a refund request for one goods line identified by orderattid. On success it shows the
     * server message and reloads the order so the item's button reflects the new tuistatus. On
     * failure it only shows the message.
     */
    private void applyRefund(int orderattid) {
        TuikApi api = new TuikApi(new AsyCallBack<TuikApi.RespBean>() {
            @Override
            public void onSuccess(int code, String msg, int count, TuikApi.RespBean respBean) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(requireContext(), msg);
                        getOrderDetail();
                    }
                });
            }

            @Override
            public void onFail(String msg, int erroCode) throws Exception {
                super.onFail(msg, erroCode);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), msg);
                    }
                });
            }
        }, String.valueOf(orderattid));
        api.execute(requireContext(), false);
    }

    /**
     * Confirms consumption of a service order by its id through CzdaiApi. Like applyRefund, on
     * success it shows the server message and reloads; on failure it only shows the message.
     */
    private void checkOrder(StoreOrderViewApi.RespBean.DataBean data) {
        CzdaiApi api = new CzdaiApi(new AsyCallBack<CzdaiApi.RespBean>() {
            @Override
            public void onSuccess(int code, String msg, int count, CzdaiApi.RespBean respBean) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(requireContext(), msg);
                        getOrderDetail();
                    }
                });
            }

            @Override
            public void onFail(String msg, int erroCode) throws Exception {
                super.onFail(msg, erroCode);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), msg);
                    }
                });
            }
        }, String.valueOf(data.getId()));
        api.execute(requireContext(), false);
    }

}
