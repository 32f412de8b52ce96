/*
 * Lists a user's service orders for the status given in the fragment arguments. It pages them from
 * OrderListApi into a pull-to-refresh list, and each card changes its layout and actions by order
 * type. A load starts from the first visibility hint, from each onResume, from a pull or from an
 * EventOrder event, and each of these resets page to 1. Load-more moves page forward until it
 * equals lastPage. The page, lastPage and list fields carry the paging state between
 * requestService and its callbacks. Unpaid orders can be cancelled or paid through Alipay or
 * WeChat, and an Alipay success reported through mHandler reloads the list.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseApplication;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventOrder;
import com.lc.dianshang.myb.conn.OrderCancelApi;
import com.lc.dianshang.myb.conn.OrderListApi;
import com.lc.dianshang.myb.conn.PayAliApi;
import com.lc.dianshang.myb.conn.PayWechatApi;
import com.lc.dianshang.myb.pay.PayResult;
import com.lc.dianshang.myb.pay.WeChatPay;
import com.lc.dianshang.myb.ui.dialog.PayWayDialog;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.squareup.picasso.Picasso;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Expects a "status" string in its arguments, which each request reads again.
 */
public class FRT_service_order extends BaseFrt {
    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    private Adapter adapter;
    private CAdapter cadapter;
    private int currentPage;
    /**
     * Last page number reported by the server, and load-more stops once page equals it. It stays 0
     * until the first response arrives.
     */
    private int lastPage;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Rows backing the adapter. A page-1 response replaces it and later pages append to it.
     * CAdapter also reads each order's number and creation time from it by parent position.
     */
    private List<OrderListApi.Data.DataBeanX.DataBean> list = new ArrayList<>();

    /**
     * Page to request next. A successful response overwrites it with the server's current_page,
     * and a failure steps it back by one when it is above 1.
     */
    private int page = 1;
    /**
     * Stays true until the deferred load posted from setUserVisibleHint has run, so that path
     * loads only once.
     */
    private boolean flag1 = true;

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frt_product_order, null);
        ButterKnife.bind(this, view);
        // Paired with unregister in onDestroy; without that, a destroyed fragment would still
        // receive EventOrder.
        EventBus.getDefault().register(this);
        // Must run before any load, because the request callbacks use the adapter field that iniRv
        // assigns at its end.
        iniRv();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventOrder eventOrder) {
        // An EventOrder posted from anywhere reloads from the first page, delivered on the main
        // thread.
        page = 1;
        requestService();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 延迟加载
        if (isVisibleToUser) {
            if (flag1) {
                // The Handler posts to the calling thread's looper, so the first load runs on a
                // later pass of the message loop rather than inside the visibility callback.
                final Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    public void run() {
                        page = 1;
                        requestService();
                        flag1 = false;
                    }
                };
                handler.post(r);
            }
        }
    }

    private void requestService() {
        // The "status" argument is required here; it is logged and then sent as the list filter.
        Log.e("---sta", getArguments().getString("status"));
        // Asks for page `page` of the stored uid's orders with this status. The third argument is
        // always the fixed string "1".
        new OrderListApi("" + Hawk.get("uid"), getArguments().getString("status"), "1", page + "",
                new AsyCallBack<OrderListApi.Data>() {
                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        super.onFail(toast, type);
                        // Undoes the increment made by load-more so the next attempt retries the
                        // same page; page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(int id, String code, int count, OrderListApi.Data data) throws Exception {
                        // RecyclerView adapters must be changed on the main thread, so all row
                        // updates go through runOnUiThread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The server's paging replaces the local counter. For example,
                                // asking for page 3 of a 3-page result sets page and lastPage to
                                // 3, so the next load-more shows no more data.
                                page = data.getData().getCurrent_page();
                                lastPage = data.getData().getLast_page();
                                // An empty first page clears the rows (a paid or cancelled last
                                // order stayed listed) and shows the empty view.
                                if (data.getData().getData().size() > 0) {
                                    if (page == 1) {
                                        // Page 1 replaces the backing list outright; later pages
                                        // only append and notify.
                                        list = data.getData().getData();
                                        adapter.setNewData(list);
                                    } else {
                                        list.addAll(data.getData().getData());
                                        adapter.notifyDataSetChanged();
                                    }
                                } else if (page == 1) {
                                    adapter.setNewData(null);
                                    adapter.setEmptyView(R.layout.empty_view, rv);
                                }
                            }
                        });
                    }

                    @Override
                    public void onEnd(String toast, int type) throws Exception {
                        super.onEnd(toast, type);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Picks the indicator to stop from page: 1 ends a refresh, and any
                                // other value ends a load-more.
                                if (page == 1) {
                                    pull.finishRefresh();
                                } else {
                                    pull.finishLoadMore();
                                }
                            }
                        });
                    }
                }).execute(getContext(), true);
    }

    private void iniRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        Adapter adapter = new Adapter();
        rv.setAdapter(adapter);

        adapter.openLoadAnimation();

        // Pull-to-refresh always restarts from page 1.
        pull.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestService();
            pull.finishRefresh();
        });
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests only while page differs from lastPage. For example, page 2 of 4
                // requests page 3, while page 4 of 4 shows the no-more-data footer.
                if (page != lastPage) {
                    page++;
                    requestService();
                    pull.finishLoadMore();
                } else {
                    pull.finishLoadMoreWithNoMoreData();
                }
            }
        });
        this.adapter = adapter;
    }

    /**
     * Cancels an order by its shop order number. On success it toasts the server's code string and
     * removes the row at the position captured when the cancel button was tapped; on failure it
     * toasts the message.
     */
    private void requestCancelOrder(String ordernum, int position) {
        new OrderCancelApi(ordernum, new AsyCallBack() {
            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                    }
                });
            }

            @Override
            public void onSuccess(int id, String code, int count, Object data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), code);
                        adapter.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).execute(getContext(), true);
    }

    /**
     * Starts paying for one order. A paytype of 2 goes to Alipay, 1 goes to WeChat, and any other
     * value does nothing. Each route first fetches payment data from the server and shows the
     * failure text as a toast if that request fails.
     */
    private void GoPay(int paytype, String order_number) {
        if (paytype == 2) {
            PayAliApi payAliApi = new PayAliApi(new AsyCallBack<PayAliApi.Data>() {
                @Override
                public void onSuccess(int id, String code, int count, PayAliApi.Data data) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final String orderInfo = data.data;
                            // PayTask.payV2 blocks while the Alipay checkout runs, so it is called
                            // on a new thread. Its result map goes back to mHandler as message 1.
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(getActivity());
                                    Map<String, String> result = alipay.payV2(orderInfo, true);
                                    Log.i("msp", result.toString());

                                    Message msg = new Message();
                                    msg.what = 1;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                    });
                }

                @Override
                public void onFail(String toast, int type, Object data) throws Exception {
                    super.onFail(toast, type, data);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), toast);
                        }
                    });
                }
            });
            // The request type strings follow the chosen paytype: "2" here for Alipay and "1"
            // below for WeChat.
            payAliApi.type = "2";
            payAliApi.order_number = order_number;
            payAliApi.execute(getContext(), false);
        } else if (paytype == 1) {
            PayWechatApi payWechatApi = new PayWechatApi(new AsyCallBack<PayWechatApi.Data>() {
                @Override
                public void onSuccess(int id, String code, int count, PayWechatApi.Data data) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Hawk.put("pay_type", "0");
                            // If WeChat is not installed, the user sees a toast asking them to
                            // install it and no payment starts.
                            if (BaseApplication.getInstance().isWeixinAvilible(getContext())) {
                                WeChatPay.WeChatPay(getContext(), data.data);
                            } else {
                                ToastManage.s(getContext(), "请先安装微信");
                            }
                        }
                    });
                }

                @Override
                public void onFail(String toast, int type, Object data) throws Exception {
                    super.onFail(toast, type, data);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), toast);
                        }
                    });
                }
            });
            payWechatApi.type = "1";
            payWechatApi.order_number = order_number;
            payWechatApi.execute(getContext(), false);
        }
    }

    /**
     * Created with the fragment on the main thread, so it handles the Alipay result from the
     * payment thread on the main thread. Only message 1 is handled.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastManage.s(getContext(), "支付成功");
                        // A successful payment reloads the current value of page, not page 1.
                        requestService();
                    } else {
                        ToastManage.s(getContext(), "支付失败");
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page, so the list is fetched again when the user
        // comes back from the detail screen or a payment app.
        page = 1;
        requestService();
    }

    /**
     * 获取订单状态文本
     */
    private String getStatusText(int status) {
        // Maps status to its label: 0 awaiting payment; 1 and 2 awaiting use; 3 used; 4 completed;
        // 5 cancelled; 6 refund pending; 7 and 9 return pending; 10 refund succeeded; 11 refund
        // failed. 8 and any other value give an empty label.
        switch (status) {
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
                return "退款中";
            case 7:
            case 9:
                return "退货中";
            case 10:
                return "退款成功";
            case 11:
                return "退款失败";
            default:
                return "";
        }
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    /**
     * Item types 0, 1, 3 and 6 have their own layouts; 4 shows as 3, 10 and 11 as 6. The buttons
     * and card clicks are wired per type.
     */
    class Adapter extends BaseMultiItemQuickAdapter<OrderListApi.Data.DataBeanX.DataBean, BaseViewHolder> {
        public Adapter() {
            // Starts with no data; rows arrive through setNewData from requestService.
            super(null);
            addItemType(0, R.layout.item_service_order_daifukuan);
            addItemType(1, R.layout.item_service_order_daixiaofei);
            addItemType(3, R.layout.item_service_order_yixiaofei);
            addItemType(6, R.layout.item_service_order_tuikuan);
            // reviewed services and the ends of refunds (全部订单, 退款)
            addItemType(4, R.layout.item_service_order_yixiaofei);
            addItemType(10, R.layout.item_service_order_tuikuan);
            addItemType(11, R.layout.item_service_order_tuikuan);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderListApi.Data.DataBeanX.DataBean bean) {
            CAdapter cAdapter;
            // Fills the logo, shop title, price and status label shared by every card type, so
            // each registered layout must contain these view ids.
            Picasso.with(getContext())
                    .load(bean.getShop_id().getShop_logo())
                    .placeholder(R.mipmap.myb_logo)
                    .into((ImageView) helper.getView(R.id.iv1));
            ((TextView) helper.getView(R.id.item_order_num_tv)).setText(bean.getShop_id().getShop_title());
            ((TextView) helper.getView(R.id.item_goods_price_tv)).setText(bean.getShopjsumf());
            ((TextView) helper.getView(R.id.item_order_type_tv)).setText(getStatusText(bean.getStatus()));

            QMUILinearLayout layout = helper.getView(R.id.qm_ll);
            layout.setRadiusAndShadow(20, 0, 0);

            RecyclerView recyclerView1 = helper.getView(R.id.item_child_rv);
            recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
            // Each card gets its own CAdapter holding the card's adapter position, which that
            // adapter uses to read the order number and time from list.
            cAdapter = new CAdapter(helper.getAdapterPosition());
            recyclerView1.setAdapter(cAdapter);

            cAdapter.setNewData(bean.getMember_order_attached());
            cAdapter.openLoadAnimation();
            // The detail fragment and its Bundle are built on every bind but started only on a
            // click. The Bundle already holds "ordernum", and each case below adds the "type" key.
            FRT_service_order_detail frt_service_order_detail = new FRT_service_order_detail();
            Bundle bundle = new Bundle();
            bundle.putString("ordernum", bean.getShop_order_number());
            switch (helper.getItemViewType()) {
                case 0:
                    helper.getView(R.id.item_btn_tv1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Position is read when the button is tapped, not when the card is
                            // bound.
                            requestCancelOrder(bean.getShop_order_number(), helper.getAdapterPosition());
                        }
                    });
                    helper.getView(R.id.item_btn_tv2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PayWayDialog payWayDialog = new PayWayDialog(getContext());
                            payWayDialog.show();
                            payWayDialog.setOnDialogProductListener(new PayWayDialog.OnDialogProductListener() {
                                @Override
                                public void onDialogProduct(int paytype) {
                                    payWayDialog.dismiss();
                                    // Pays by bean.order_number, a different field from the shop
                                    // order number used for cancelling and for the detail screen.
                                    GoPay(paytype, bean.order_number);
                                }
                            });
                        }
                    });
                    layout.setOnClickListener(v -> {
                        bundle.putString("type", "daifukuan");
                        frt_service_order_detail.setArguments(bundle);
                        startFragment(frt_service_order_detail);
                    });
                    break;
                case 1:
                    layout.setOnClickListener(v -> {
                        bundle.putString("type", "daixiaofei");
                        frt_service_order_detail.setArguments(bundle);
                        startFragment(frt_service_order_detail);
                    });
                    break;
                case 3:
                case 4:
                    layout.setOnClickListener(v -> {
                        bundle.putString("type", "yixiaofei");
                        frt_service_order_detail.setArguments(bundle);
                        startFragment(frt_service_order_detail);
                    });
                    break;
                case 6:
                case 10:
                case 11:
                    layout.setOnClickListener(v -> {
                        bundle.putString("type", "tuikuan");
                        frt_service_order_detail.setArguments(bundle);
                        startFragment(frt_service_order_detail);
                    });
                    break;
            }
            // Tapping a goods row inside a card does the same as tapping the card.
            cAdapter.setOnItemClickListener((adapter, view, position) -> layout.performClick());
        }
    }

    /**
     * Lists the goods attached to one order. Each row also shows the parent order's number and
     * creation time, read from list at parentPosition.
     */
    private class CAdapter extends BaseQuickAdapter<OrderListApi.Data.DataBeanX.DataBean.MemberOrderAttachedBean, BaseViewHolder> {
        private int parentPosition;
        public CAdapter(int parentPosition) {
            super(R.layout.item_child_service_order);
            this.parentPosition = parentPosition;
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderListApi.Data.DataBeanX.DataBean.MemberOrderAttachedBean bean) {
            Picasso.with(getContext())
                    .load(bean.getPicUrl())
                    .into((QMUIRadiusImageView) helper.getView(R.id.item_c_img_iv));
            ((TextView) helper.getView(R.id.item_c_name_tv)).setText(bean.getTitle());
            ((TextView) helper.getView(R.id.item_c_price_tv)).setText("¥" + bean.getGoods_price());
            ((TextView) helper.getView(R.id.item_c_num_tv)).setText("x" + bean.getNumber());
            ((TextView) helper.getView(R.id.item_c_tradeno_tv)).setText("订单编号：" + list.get(parentPosition).getShop_order_number());
            ((TextView) helper.getView(R.id.item_c_time_tv)).setText("下单时间：" + list.get(parentPosition).getCreate_time().getDate());

        }
    }
}
