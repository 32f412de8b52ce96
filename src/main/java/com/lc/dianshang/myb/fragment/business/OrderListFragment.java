/*
 * Shows a paged list of orders filtered by a status string, with one row per order and a nested,
 * non-scrolling list of that order's goods. onResume and pull-to-refresh load page 1 through
 * MyOrderListApi and replace the adapter data, while load-more asks for the next page until the
 * server's last page is reached; page and totalPage carry that position between calls. Each row's
 * one button depends on goods type and status: it confirms consumption, opens the shipping-number
 * dialog, opens logistics or opens order details. After an action succeeds, the row is patched in
 * place when status is "all", and the list is reloaded otherwise.
 */
package com.lc.dianshang.myb.fragment.business;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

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
import com.lc.dianshang.myb.conn.MyOrderListApi;
import com.lc.dianshang.myb.conn.QuefApi;
import com.lc.dianshang.myb.fragment.frt_my.FRT_order_logistics;
import com.lc.dianshang.myb.ui.dialog.InputKdInfoDialog;
import com.lc.dianshang.myb.utils.ToastManage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家/商品 订单
 */
public class OrderListFragment extends BaseFrt {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from the first argument in onCreate; only the value "1" is tested, in getStatusFormat,
     * to pick the store-order status texts.
     */
    private String storeType;//1店铺订单
    /**
     * Sent to MyOrderListApi as the filter, and compared with "all" to decide whether a row that
     * was acted on is updated in place or the whole list reloaded.
     */
    private String status;

    public OrderListFragment() {
        // Required empty public constructor
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 订单类型（1 为店铺订单）
     * @param param2 订单状态
     * @return A new instance of fragment OrderListFragment.
     */
    public static OrderListFragment newInstance(String param1, String param2) {
        // The arguments go in a Bundle so they are kept when the fragment is re-created, and
        // onCreate reads them back.
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, so getStatusFormat falls through to the
        // goods-order texts.
        if (getArguments() != null) {
            storeType = getArguments().getString(ARG_PARAM1);
            status = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 is reloaded every time the fragment resumes, so changes made on the detail or
        // logistics screens show up on return.
        getData(1);
    }

    /**
     * curPage 1 means a refresh and any other value means load-more; the callbacks use it to
     * choose between replacing and appending, and to stop the matching indicator.
     */
    private void getData(int curPage) {
        MyOrderListApi api = new MyOrderListApi(new AsyCallBack<MyOrderListApi.RespBean>() {
            @Override
            public void onSuccess(int code, String msg, int extra, MyOrderListApi.RespBean respBean) throws Exception {
                // View and adapter updates are posted to the UI thread through the activity.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // page and totalPage take the server's current_page and last_page, which
                        // the load-more listener compares; for example, current 2 of last 3 still
                        // allows page 3 to load.
                        page = respBean.getData().getCurrent_page();
                        totalPage = respBean.getData().getLast_page();
                        if (curPage == 1) {
                            // A refresh clears any earlier no-more-data state, so load-more works
                            // again after the last page had been reached.
                            pull.setNoMoreData(false);
                            adapter.replaceData(respBean.getData().getData());
                        } else {
                            adapter.addData(respBean.getData().getData());
                        }
                    }
                });
            }

            @Override
            public void onEnd(String rs, int code) throws Exception {
                super.onEnd(rs, code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The indicator that is stopped matches the kind of request: refresh for
                        // page 1, load-more for any later page.
                        if (curPage == 1) {
                            pull.finishRefresh();
                        } else {
                            pull.finishLoadMore();
                        }
                    }
                });
            }
        }, status, "", String.valueOf(curPage));
        api.execute(requireContext(), false);
    }

    /**
     * 根据商品/店铺订单及订单状态获取按钮的名称
     *
     * @param bean 订单
     * @return 按钮名字
     */
    private String getButtonText(MyOrderListApi.RespBean.DataBean.ListDataBean bean) {
        // goodstype "1" marks a store order, where statuses 1 and 2 get the confirm-consumption
        // label and 6 the refund label; goods orders map 1, 2 and 6 to ship, logistics and refund
        // labels, and any other status gives an empty string.
        if (bean.getGoodstype().equals("1")) {//店铺订单
            switch (bean.getStatusX()) {
                case 1://待消费
                case 2://待消费
                    return "确认消费";
                case 6://申请退款
                    return "同意退款";
                default:
                    return "";
            }
        } else {//商品订单
            if (bean.getStatusX() == 1 || bean.getStatusX() == 2 || bean.getStatusX() == 6) {//待发货 待收货 申请退款
                switch (bean.getStatusX()) {
                    case 1://待发货
                        return "立即发货";
                    case 2://待收货
                        return "查看物流";
                    case 6://申请退款
                        return "同意退款";
                }
            }
        }
        return "";  // 默认情况不显示任何内容
    }
    
    /**
     * Both checks test the same statuses, so the result is true for status 1, 2 or 6 whatever the
     * goodstype, and false for every other status.
     */
    private boolean isButtonVisible(MyOrderListApi.RespBean.DataBean.ListDataBean bean) {
        if (bean.getGoodstype().equals("1")) {  // 店铺订单
            if (bean.getStatusX() == 1 || bean.getStatusX() == 2 || bean.getStatusX() == 6) {
                return true;
            }
        }

        if (bean.getStatusX() == 1 || bean.getStatusX() == 2 || bean.getStatusX() == 6) {
            return true;
        }

        return false;
    }
    
    /**
     * The text is built from the parent order bean only; the payment line is left out for status
     * 0, which getStatusFormat shows as awaiting payment.
     */
    private String getInfoFormat(MyOrderListApi.RespBean.DataBean.ListDataBean bean, MyOrderListApi.RespBean.DataBean.ListDataBean.MemberOrderAttachedBean item) {
        StringBuffer sb = new StringBuffer();
        sb.append("订单号：" + bean.getShop_order_number());
        sb.append("\n买家昵称：" + bean.getAddress_name());
        if (bean.getStatusX() != 0) {
            sb.append("\n支付方式：" + bean.getWay());
        }
        sb.append("\n下单时间：" + bean.getCreate_time().getDate());
        return sb.toString();
    }

    /**
     * Outer adapter of order rows, created in initCreatView over list.
     */
    BaseQuickAdapter<MyOrderListApi.RespBean.DataBean.ListDataBean, BaseViewHolder> adapter;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    /**
     * Last page loaded and the server's last page; both start at 1 and are overwritten by every
     * successful response.
     */
    int page = 1;
    int totalPage = 1;
    /**
     * Given to the outer adapter as its data at construction; the button click listener reads rows
     * from it by position.
     */
    List<MyOrderListApi.RespBean.DataBean.ListDataBean> list = new ArrayList<>();

    @Override
    protected void initCreatView() {
        super.initCreatView();

        adapter = new BaseQuickAdapter<MyOrderListApi.RespBean.DataBean.ListDataBean, BaseViewHolder>(R.layout.item_store_order_new, list) {
            @Override
            protected void convert(BaseViewHolder helper, MyOrderListApi.RespBean.DataBean.ListDataBean item) {
                // The position is captured at bind time so a tap on the nested goods list can find
                // its parent order.
                int adapterPosition = helper.getAdapterPosition();
                //商家信息
                Glide.with(requireContext()).load(item.getShop_id().getShop_logo()).apply(new RequestOptions().placeholder(R.mipmap.def_myb_zheng)).into((ImageView) helper.getView(R.id.iv_shop));
                helper.setText(R.id.tv_shop_name, item.getShop_id().getShop_title());
                helper.setText(R.id.tv_status, getStatusFormat(item.getStatusX()));
                helper.setText(R.id.tv_pay_money, item.getShopjsumf());

                //按钮显示、隐藏
                helper.setGone(R.id.button, isButtonVisible(item));
                // The button is shown only for statuses 1, 2 and 6 through setGone above, takes
                // its label from getButtonText, and addOnClickListener sends its taps to the
                // item-child listener set below.
                helper.setText(R.id.button, getButtonText(item));
                helper.addOnClickListener(R.id.button);

                //商品展示
                RecyclerView rv = helper.getView(R.id.recyclerView);
                // The nested list cannot scroll vertically, so it lays out at full height inside
                // the row and the outer list does all the scrolling.
                rv.setLayoutManager(new LinearLayoutManager(requireContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // A new child adapter is built on every bind, over this order's attached goods.
                BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<MyOrderListApi.RespBean.DataBean.ListDataBean.MemberOrderAttachedBean, BaseViewHolder>(R.layout.item_store_order_new_child, item.getMember_order_attached()) {

                    @Override
                    protected void convert(BaseViewHolder childHelper, MyOrderListApi.RespBean.DataBean.ListDataBean.MemberOrderAttachedBean bean) {
                        Glide.with(requireContext()).load(bean.getPicUrl()).apply(new RequestOptions().placeholder(R.mipmap.def_myb_zheng)).into((ImageView) childHelper.getView(R.id.img));
                        childHelper.setText(R.id.tv_title, bean.getTitle());
                        childHelper.setText(R.id.tv_price, bean.getGoods_price());
                        childHelper.setText(R.id.tv_num, String.valueOf(bean.getNumber()));
                        childHelper.setText(R.id.tv_attr, bean.getAttr());
                        // The attribute line is hidden when it is empty.
                        childHelper.setGone(R.id.tv_attr, !TextUtils.isEmpty(bean.getAttr()));
                        childHelper.setText(R.id.tv_info, getInfoFormat(item, bean));
                    }
                };
                rv.setAdapter(baseQuickAdapter);

                // Tapping any goods line opens the detail screen of the parent order, looked up by
                // the position captured at bind time.
                baseQuickAdapter.setOnItemClickListener((baseQuickAdapter1, view, position) -> {
                    startFragment(StoreOrderDetailFragment.newInstance(String.valueOf(adapter.getData().get(adapterPosition).getOrder_number())));
                });
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        rv.setAdapter(adapter);
        // Shown while the adapter has no rows, for example when no orders match the status.
        adapter.setEmptyView(R.layout.empty_view, rv);
        adapter.openLoadAnimation();
        // Handles the row button, with cases that mirror getButtonText: store statuses 1 and 2
        // confirm consumption and 6 opens details; goods status 1 asks for a tracking number, 2
        // opens logistics and 6 opens details.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            MyOrderListApi.RespBean.DataBean.ListDataBean item = list.get(position);
            if (item.getGoodstype().equals("1")) {//店铺
                switch (item.getStatusX()) {
                    case 1:
                    case 2:
                        //确认消费
                        checkOrder(item);
                        break;
                    case 6:
                        //订单详情
                        startFragment(StoreOrderDetailFragment.newInstance(String.valueOf(item.getOrder_number())));
                        break;
                }
            } else {//商品
                switch (item.getStatusX()) {
                    case 1:
                        // 填写快递单号
                        new InputKdInfoDialog(this, String.valueOf(item.getId()), new InputKdInfoDialog.OnEditResultListener() {
                            @Override
                            public void onResult(String name, String number, InputKdInfoDialog dialog) {
                                // The dialog returns the courier name and number, which QuefApi
                                // sends together with the order id.
                                QuefApi api = new QuefApi(new AsyCallBack<QuefApi.RespBean>() {
                                    @Override
                                    public void onSuccess(int code, String toast, int extra, QuefApi.RespBean bean) throws Exception {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastManage.s(requireContext(), toast);
                                                dialog.dismiss();
                                                // With status "all" the shipped order stays in the
                                                // list, so only its status is set to 2 (awaiting
                                                // receipt) and the row is re-bound; a filtered list
                                                // would no longer match the order, so autoRefresh
                                                // reloads page 1 through the refresh listener.
                                                if (TextUtils.equals("all", status)) {
                                                    item.setStatusX(2);
                                                    adapter.notifyItemChanged(adapter.getData().indexOf(item));
                                                } else {
                                                    pull.autoRefresh();
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFail(String rs, int code) throws Exception {
                                        super.onFail(rs, code);
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastManage.s(getContext(), rs);
                                            }
                                        });
                                    }
                                }, name, number, String.valueOf(item.getId()));
                                api.execute(getContext(), true);
                            }
                        }).showPopupWindow();
                        break;
                    case 2:
                        // The logistics screen receives the order id as a string under the key
                        // "id".
                        FRT_order_logistics fragment = new FRT_order_logistics();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId() + "");
                        fragment.setArguments(bundle);
                        startFragment(fragment);
                        break;
                    case 6:
                        //订单详情
                        startFragment(StoreOrderDetailFragment.newInstance(String.valueOf(item.getOrder_number())));
                        break;
                }
            }
        });

        //下拉刷新
        pull.setOnRefreshListener(refreshLayout -> {
            getData(1);
        });

        pull.setOnLoadMoreListener(refreshLayout -> {
            // When the last loaded page already equals the server's last page, no request is sent
            // and the footer shows no more data; for example, page 3 of 3 stops here, while page 2
            // of 3 requests page 3.
            if (page >= totalPage) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            getData(page + 1);
        });
        // Tapping anywhere else on a row opens that order's detail screen.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            //订单详情
            startFragment(StoreOrderDetailFragment.newInstance(String.valueOf(adapter.getData().get(position).getOrder_number())));
        });
    }

    /**
     * 同意退款
     */
    private void applyRefund(MyOrderListApi.RespBean.DataBean.ListDataBean item) {
        CzdaiApi czdaiApi = new CzdaiApi(new AsyCallBack<CzdaiApi.RespBean>() {
            @Override
            public void onSuccess(int code, String toast, int extra, CzdaiApi.RespBean respBean) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(requireContext(), toast);
                        if (respBean.getStatus() == 1) {//退款成功
                            item.setStatusX(10);
                        } else {//退款失败
                            item.setStatusX(11);
                        }
                        //订单列表界面刷新
                        adapter.notifyItemChanged(adapter.getData().indexOf(item));
                    }
                });
            }

            @Override
            public void onFail(String rs, int code) throws Exception {
                super.onFail(rs, code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), rs);
                    }
                });
            }
        }, String.valueOf(item.getId()));
        czdaiApi.execute(requireContext(), false);
    }

    /**
     * 确认消费
     */
    private void checkOrder(MyOrderListApi.RespBean.DataBean.ListDataBean item) {
        // Sends the order id through CzdaiApi and, on success, shows the server message, then
        // either sets status 3 (consumed) in place when status is "all" or reloads the filtered
        // list.
        CzdaiApi czdaiApi = new CzdaiApi(new AsyCallBack<CzdaiApi.RespBean>() {
            @Override
            public void onSuccess(int code, String toast, int extra, CzdaiApi.RespBean bean) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(requireContext(), toast);
                        if (TextUtils.equals("all", status)) {
                            item.setStatusX(3);
                            adapter.notifyItemChanged(adapter.getData().indexOf(item));
                        } else {
                            pull.autoRefresh();
                        }
                    }
                });
            }

            @Override
            public void onFail(String rs, int code) throws Exception {
                super.onFail(rs, code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), rs);
                    }
                });
            }
        }, String.valueOf(item.getId()));
        czdaiApi.execute(requireContext(), false);
    }

    /**
     * The text table is chosen by the fragment-wide storeType; store statuses 1 and 2 share one
     * text, and any value that is not listed, such as 8, gives an empty string.
     */
    private String getStatusFormat(int status) {
        String text = "";
        if (TextUtils.equals(storeType, "1")) {//店铺订单
            switch (status) {
                case 0:
                    text = "待付款";
                    break;
                case 1:
                case 2:
                    text = "待消费";
                    break;
                case 3:
                    text = "已消费";
                    break;
                case 4:
                    text = "已完成";
                    break;
                case 5:
                    text = "已取消";
                    break;
                case 6:
                    text = "申请退款";
                    break;
                case 7:
                    text = "申请退货";
                    break;
                case 9:
                    text = "退货中";
                    break;
                case 10:
                    text = "退款成功";
                    break;
                case 11:
                    text = "退款失败";
                    break;
            }
        } else {//商品
            switch (status) {
                case 0:
                    text = "待付款";
                    break;
                case 1:
                    text = "待发货";
                    break;
                case 2:
                    text = "待收货";
                    break;
                case 3:
                    text = "已收货";
                    break;
                case 4:
                    text = "已完结";
                    break;
                case 5:
                    text = "已取消";
                    break;
                case 6:
                    text = "申请退款";
                    break;
                case 7:
                    text = "申请退货";
                    break;
                case 9:
                    text = "退货中";
                    break;
                case 10:
                    text = "退货/退款成功";
                    break;
                case 11:
                    text = "退货/退款失败";
                    break;
            }
        }
        return text;
    }
}
