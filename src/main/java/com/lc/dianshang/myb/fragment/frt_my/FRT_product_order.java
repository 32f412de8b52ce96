/*
 * Shows the orders of one status tab in a paged list that supports pull-to-refresh and load-more,
 * and lets the user act on each order from its card. The tab's status comes from the "status"
 * argument and is sent with every list request. The fields page, currentPage and lastPage are
 * shared by the refresh, load-more and request code: page is set first and requestList then reads
 * it. The list is reloaded from several places: first visibility, onResume, any EventOrder event,
 * a successful Alipay payment, and each refresh. Card buttons start cancel, pay, refund,
 * logistics, confirm-receipt or evaluate flows, and a tap on the card opens the order detail page.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseApplication;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventOrder;
import com.lc.dianshang.myb.conn.OrderCancelApi;
import com.lc.dianshang.myb.conn.OrderListApi;
import com.lc.dianshang.myb.conn.OrderSureShouhuoApi;
import com.lc.dianshang.myb.conn.PayAliApi;
import com.lc.dianshang.myb.conn.PayWechatApi;
import com.lc.dianshang.myb.pay.PayResult;
import com.lc.dianshang.myb.pay.WeChatPay;
import com.lc.dianshang.myb.ui.dialog.CustomDialog;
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

public class FRT_product_order extends BaseFrt {

    @BindView(R.id.pull)
    SmartRefreshLayout pull;
    @BindView(R.id.rv)
    RecyclerView rv;

    private Adapter adapter;
    /**
     * Rows currently shown. On page 1 this field is replaced by the server's list, which is then
     * handed to setNewData. Appending to a later page calls addAll on this field and then
     * notifyDataSetChanged, so it relies on this being the same object the adapter shows.
     */
    private List<OrderListApi.Data.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * One-shot guard: only the first time the tab becomes visible triggers an auto refresh, and
     * later visibility changes do nothing here.
     */
    private boolean flag = true;

    /**
     * Copied from the last successful response. Both start at 0, so a load-more before any data
     * has arrived sees them as equal and ends with no more data.
     */
    private int currentPage,lastPage;
    /**
     * 1-based page number that requestList sends next. Callers set it before calling: refresh and
     * onResume reset it to 1, and load-more increments it.
     */
    private int page = 1;

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frt_product_order, null);
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroy, so EventOrder events reload the list for as
        // long as this fragment exists.
        EventBus.getDefault().register(this);
        iniRv();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. It reloads with the current value of page without resetting it
     * to 1, so a result for page 1 replaces the rows and a result for any higher page is appended.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventOrder eventOrder) {
        requestList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser&&flag) {
            // Deferred through a Handler on the current thread's looper, so the refresh runs on a
            // later message and not inside the pager's visibility callback.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    // Requires a "status" string in the arguments; requestList reads the same key.
                    Log.e("--position",getArguments().getString("status"));
                    // Fires the refresh listener set in iniRv, which resets page to 1 again and
                    // calls requestList.
                    pull.autoRefresh();
                    flag = false;
                }
            });

        }
    }

    /**
     * Fetches page `page` for this tab's status. Page 1 replaces the list and later pages are
     * appended. An empty first page clears the adapter and shows empty_view; an empty later page
     * keeps the rows already loaded. Results are applied through getActivity() and are dropped
     * once the fragment is no longer attached.
     */
    private void requestList() {
        // The uid is read from Hawk and concatenated into a string, followed by the tab's status,
        // the constant "2" and the page number.
        new OrderListApi(Hawk.get("uid") + "",
                getArguments().getString("status"),
                "2",
                page + "",
                new AsyCallBack<OrderListApi.Data>() {
                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        super.onFail(toast, type);
                        // Undoes the increment made by load-more so the next load-more asks for
                        // the same page again. Page 1 is never decremented, so page stays at 1 or
                        // above.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(int toask_type, String toask, int type, OrderListApi.Data data) throws Exception {
                        // When the fragment is detached, getActivity() is null and the result is
                        // dropped without touching the views.
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Example: a response with current_page 2 and last_page 3 lets the
                                // next load-more request page 3. Once the page-3 response gives 3
                                // and 3, load-more finishes with no more data.
                                currentPage = data.getData().getCurrent_page();
                                lastPage = data.getData().getLast_page();
                                if (data.getData().getData().size() > 0) {
                                    if (page == 1) {
                                        list = data.getData().getData();
                                        adapter.setNewData(list);
                                    } else {
                                        list.addAll(data.getData().getData());
                                        adapter.notifyDataSetChanged();
                                    }
                                } else if (page == 1) {
                                    adapter.setNewData(null);
                                    adapter.setEmptyView(R.layout.empty_view,rv);
                                }
                            }
                        });
                    }
                }).execute(getContext(), true);
    }

    private void iniRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        adapter.openLoadAnimation();
        // finishRefresh runs straight after the request starts, not when it completes, so the
        // spinner stops before the rows arrive.
        pull.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestList();
            pull.finishRefresh();
        });
        pull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The comparison uses the last response's values. An empty later page still
                // updates currentPage from the server, so paging can stop even though no rows were
                // added.
                if (currentPage != lastPage){
                    page++;
                    requestList();
                    pull.finishLoadMore();
                }else {
                    pull.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // This starts the first load when the view is created. onResume and first visibility can
        // also request page 1, and each result for page 1 replaces the whole list, so repeated
        // fetches only redraw it.
        pull.autoRefresh();
    }

    /**
     * Confirms receipt of one order. On success it shows the server's message and removes the card
     * at pos, which is the adapter position read when the dialog's sure button was tapped.
     */
    private void requestSureShouHuo(String order_num, int pos) {
        new OrderSureShouhuoApi(order_num, new AsyCallBack() {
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
            public void onSuccess(int toask_type, String toast, int type, Object data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                        adapter.remove(pos);
                        // The full refresh rebinds every remaining row, so each nested CAdapter is
                        // rebuilt with its row's position after the shift.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).execute(getContext(), true);
    }

    /**
     * Cancels an unpaid order. It follows the same pattern as requestSureShouHuo: it toasts on
     * failure, and on success it toasts and removes the card at the position read on click.
     */
    private void requestCancelOrder(String order_num, int pos) {
        new OrderCancelApi(order_num, new AsyCallBack() {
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
            public void onSuccess(int toask_type, String toast, int type, Object data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                        adapter.remove(pos);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).execute(getContext(), true);
    }

    /**
     * A paytype of 2 pays with Alipay and 1 with WeChat; any other value does nothing. Both paths
     * first fetch the payment parameters from the server for ordernum, sending a type string that
     * matches paytype.
     */
    private void GoPay(int paytype, String ordernum) {
        if (paytype == 2) {
            PayAliApi payAliApi = new PayAliApi(new AsyCallBack<PayAliApi.Data>() {
                @Override
                public void onSuccess(int i, String s, int i1, PayAliApi.Data aliData) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            /**
                             * 完整的符合支付宝参数规范的订单信息
                             */
                            String orderInfo = aliData.data;
                            // payV2 waits until the user leaves the Alipay screen, so it runs on
                            // its own thread. The result map is handed back as message 1 to
                            // mHandler, which processes it on the thread that created the
                            // fragment.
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
                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                    });
                }

                @Override
                public void onFail(String toast, int i, Object o) throws Exception {
                    super.onFail(toast, i, o);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), toast);
                        }
                    });
                }
            });
            // The request fields are set after construction and before execute, because the
            // callback is the only constructor argument.
            payAliApi.type = "2";
            payAliApi.order_number = ordernum;
            payAliApi.execute(getContext(), false);
        } else if (paytype == 1) {
            PayWechatApi payWechatApi = new PayWechatApi(new AsyCallBack<PayWechatApi.Data>() {
                @Override
                public void onSuccess(int i, String s, int i1, PayWechatApi.Data data) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The WeChat result does not come back through mHandler, so only the
                            // Alipay path shows a result toast and reloads the list from this
                            // fragment.
                            Hawk.put("pay_type", "0");
                            // When WeChat is not installed, the server's payment data is discarded
                            // and only a toast is shown.
                            if (BaseApplication.getInstance().isWeixinAvilible(getContext())) {
                                WeChatPay.WeChatPay(getContext(), data.data);
                            } else {
                                ToastManage.s(getContext(), "请先安装微信");
                            }
                        }
                    });
                }

                @Override
                public void onFail(String s, int i, Object o) throws Exception {
                    super.onFail(s, i, o);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), s);
                        }
                    });
                }
            });
            payWechatApi.type = "1";
            payWechatApi.order_number = ordernum;
            payWechatApi.execute(getContext(), false);
        }
    }

    /**
     * Row adapter keyed by item type (the status). Statuses 0, 1, 2, 3 have their own cards; 6 and
     * the other states shown (4, 7, 9, 10, 11) the plain card that opens the detail.
     */
    class Adapter extends BaseMultiItemQuickAdapter<OrderListApi.Data.DataBeanX.DataBean, BaseViewHolder> {

        /**
         * Starts with no data; rows arrive through setNewData in requestList. Each row's item view
         * type selects the layout registered below.
         */
        public Adapter() {
            super(null);
            addItemType(0, R.layout.item_change_record_dai_fukuan);
            addItemType(1, R.layout.item_change_record_dai_fahuo);
            addItemType(2, R.layout.item_change_record_dai_shouhuo);
            addItemType(3, R.layout.item_change_record_dai_pingjia);
            addItemType(6, R.layout.item_change_record_tuikuan);
            // done and the other refund states (全部订单, 退款) show as the plain refund card
            for (int status : new int[]{4, 7, 9, 10, 11}) {
                addItemType(status, R.layout.item_change_record_tuikuan);
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderListApi.Data.DataBeanX.DataBean item) {
            // Shows the shop logo, with the app logo as a placeholder until the image loads or if
            // it fails.
            Glide.with(getContext())
                    .applyDefaultRequestOptions(new RequestOptions()
                            .placeholder(R.mipmap.myb_logo))
                    .load(item.getShop_id().getShop_logo())
                    .into(((ImageView) helper.getView(R.id.iv1)));
            ((TextView) helper.getView(R.id.item_order_num_tv)).setText(item.getShop_id().getShop_title());
            ((TextView) helper.getView(R.id.item_goods_num_tv)).setText("共计" + item.getShop_id().getShop_num() + "件商品");
            ((TextView) helper.getView(R.id.item_goods_price_tv)).setText(item.getShopjsumf());
            ((TextView) helper.getView(R.id.item_order_type_tv)).setText(getStatusText(item.getStatus()));
            QMUILinearLayout qm = helper.getView(R.id.qm_ll);
            // Radius 20 with zero shadow elevation and alpha gives rounded corners without a
            // shadow.
            qm.setRadiusAndShadow(20, 0, 0);
            // A new layout manager and CAdapter are created on every bind to list the order's
            // product lines in the nested list.
            RecyclerView rv = helper.getView(R.id.item_child_rv);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            CAdapter cAdapter = new CAdapter(helper.getAdapterPosition());
            rv.setAdapter(cAdapter);
            cAdapter.setNewData(item.getMember_order_attached());
            cAdapter.openLoadAnimation();

            // One detail fragment and one bundle are created per bind and shared by this row's
            // card listeners. A click first writes the "type" key that tells the page which status
            // it was opened from.
            FRT_order_detail frt_order_detail = new FRT_order_detail();
            Bundle bundle = new Bundle();
            bundle.putString("ordernum", item.getShop_order_number());
            bundle.putString("id", item.getId() + "");
            switch (helper.getItemViewType()) {
                case 0:
                    helper.getView(R.id.item_btn_tv1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read at click time, so rows removed earlier do not
                            // shift the wrong card out.
                            requestCancelOrder(item.getShop_order_number(), helper.getAdapterPosition());
                        }
                    });
                    helper.getView(R.id.item_btn_tv2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PayWayDialog payWayDialog = new PayWayDialog(getContext());
                            payWayDialog.show();
                            payWayDialog.setOnDialogProductListener(new PayWayDialog.OnDialogProductListener() {
                                @Override
                                public void onDialogProduct(int paytype) {
                                    payWayDialog.dismiss();
                                    // Paying and evaluating send the order_number field, while
                                    // cancel, confirm, refund and the detail page send
                                    // shop_order_number.
                                    GoPay(paytype, item.order_number);
                                }
                            });
                        }
                    });
                    qm.setOnClickListener(v -> {
                        bundle.putString("type", "daifukuan");
                        frt_order_detail.setArguments(bundle);
                        startFragment(frt_order_detail);
                    });
                    break;
                case 1:
                    qm.setOnClickListener(v -> {
                        bundle.putString("type", "daifahuo");
                        frt_order_detail.setArguments(bundle);
                        startFragment(frt_order_detail);
                    });
                    break;
                case 2:
                    qm.setOnClickListener(v -> {
                        bundle.putString("type", "daishouhuo");
                        frt_order_detail.setArguments(bundle);
                        startFragment(frt_order_detail);
                    });
                    helper.getView(R.id.item_btn_tv1).setOnClickListener(v -> {
                        FRT_order_refund frt_order_refund = new FRT_order_refund();
                        Bundle b = new Bundle();
                        // a return of the first line, with what the refund page reads (it had none)
                        OrderListApi.Data.DataBeanX.DataBean.MemberOrderAttachedBean first = item.getMember_order_attached().get(0);
                        b.putString("type", "7");
                        b.putString("pic", first.getPicUrl());
                        b.putString("title", first.getTitle());
                        b.putString("spe", first.getAttr());
                        b.putString("attrid", first.orderattid + "");
                        b.putString("ordernum", item.getShop_order_number());
                        frt_order_refund.setArguments(b);
                        startFragment(frt_order_refund);
                    });
                    helper.getView(R.id.item_btn_tv2).setOnClickListener(v -> {
                        FRT_order_logistics frt_order_logistics = new FRT_order_logistics();
                        Bundle b = new Bundle();
                        b.putString("id", item.getId() + "");
                        frt_order_logistics.setArguments(b);
                        startFragment(frt_order_logistics);
                    });
                    helper.getView(R.id.item_btn_tv3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomDialog customDialog = new CustomDialog(getContext());
                            // Only sure() acts. It closes the dialog and then sends the
                            // confirmation; cancel only closes it, and the two other callbacks do
                            // nothing.
                            customDialog.setContent("确认收货后不可进行退款是否确认收货?");
                            customDialog.show();
                            customDialog.setOnBClickListener(new CustomDialog.OnBClickListener() {
                                @Override
                                public void onPrivate() {

                                }

                                @Override
                                public void onRegister() {

                                }

                                @Override
                                public void cancel() {
                                    customDialog.dismiss();
                                }

                                @Override
                                public void sure() {
                                    customDialog.dismiss();
                                    // The position is read when sure is tapped, after the dialog
                                    // has been shown, so it reflects any removals made in the
                                    // meantime.
                                    requestSureShouHuo(item.getShop_order_number(), helper.getAdapterPosition());
                                }
                            });
                        }
                    });
                    break;
                case 3:
                    qm.setOnClickListener(v -> {
                        bundle.putString("type", "daipingjia");
                        frt_order_detail.setArguments(bundle);
                        startFragment(frt_order_detail);
                    });
                    helper.getView(R.id.item_btn_tv2).setOnClickListener(v -> {
                        FRT_order_evaluate frt_order_evaluate = new FRT_order_evaluate();
                        Bundle b = new Bundle();
                        // Same precondition as the refund button: the order must have at least one
                        // attached line, and only the first line is sent for evaluation.
                        b.putString("pic", item.getMember_order_attached().get(0).getPicUrl());
                        b.putString("title", item.getMember_order_attached().get(0).getTitle());
                        b.putString("spe", item.getMember_order_attached().get(0).getAttr());
                        b.putString("attrid", item.getMember_order_attached().get(0).orderattid + "");
                        b.putString("ordernum", item.order_number);
                        b.putString("shopid", item.getShop_id().getShop_id() + "");
                        frt_order_evaluate.setArguments(b);
                        startFragment(frt_order_evaluate);
                    });
                    break;
                // Every status that uses the refund card layout shares one behaviour: a tap opens
                // the detail page with type "tuikuan".
                case 4:
                case 7:
                case 9:
                case 10:
                case 11:
                case 6:
                    item.getStatus();
                    qm.setOnClickListener(v -> {
                        bundle.putString("type", "tuikuan");
                        frt_order_detail.setArguments(bundle);
                        startFragment(frt_order_detail);
                    });
                    break;
            }
            // A tap on a product line inside the nested list is forwarded to the card, so it opens
            // whatever page the card's own listener opens for this status.
            cAdapter.setOnItemClickListener((adapter, view, position) -> {
                qm.performClick();
            });
        }
    }

    /***0：待付款-1：待发货-
     * 2：待收货-3：待评价-
     * 4：已完成-5：已取消-
     * 6：退款中-7：退货中-9：退货中 卖家验货-
     * 10：退货/退款成功-11：退货/退款失败*/
    private String getStatusText(int statuc) {
        // Codes without a case, such as 8 or negative values, leave str at its initial value, so
        // the status label shows nothing.
        String str = "";
        switch (statuc) {
            case 0:
                str = "待付款";
                break;
            case 1:
                str = "待发货";
                break;
            case 2:
                str = "待收货";
                break;
            case 3:
                str = "待评价";
                break;
            case 4:
                str = "已完成";
                break;
            case 5:
                str = "已取消";
                break;
            case 6:
                str = "退款中";
                break;
            case 7:
                str = "退货中";
                break;
            case 9:
                str = "退货中，卖家验货";
                break;
            case 10:
                str = "退货/退款成功";
                break;
            case 11:
                str = "退货/退款失败";
                break;
        }
        return str;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 1 makes returning from the detail, refund, evaluate or logistics pages
        // reload the first page from scratch.
        page = 1;
        requestList();
    }

    /**
     * Created as a field initializer, so it is bound to the looper of the thread that constructs
     * the fragment. It only handles message 1, which the Alipay thread posts.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastManage.s(getContext(), "支付成功");
                        // Reloads with the current page value, as the EventOrder handler does.
                        requestList();
                    } else {
                        ToastManage.s(getContext(), "支付失败");
                    }
                    break;
            }
        }
    };

    @Override
    protected boolean canDragBack() {
        return false;
    }

    /**
     * Lists the product lines of one order inside a card. The position passed in is the card's
     * adapter position at bind time.
     */
    private class CAdapter extends BaseQuickAdapter<OrderListApi.Data.DataBeanX.DataBean.MemberOrderAttachedBean, BaseViewHolder> {
        private int position;

        public CAdapter(int position) {
            super(R.layout.item_child_c_r);
            this.position = position;
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderListApi.Data.DataBeanX.DataBean.MemberOrderAttachedBean item) {
            Picasso.with(getContext())
                    .load(item.getPicUrl())
                    .into(((QMUIRadiusImageView) helper.getView(R.id.item_c_img_iv)));
            ((TextView) helper.getView(R.id.item_c_name_tv)).setText(item.getTitle());
            ((TextView) helper.getView(R.id.item_c_price_tv)).setText("¥" + item.getGoods_price());
            ((TextView) helper.getView(R.id.item_c_num_tv)).setText("x" + item.getNumber());
            ((TextView) helper.getView(R.id.spec_tv)).setText(item.getAttr());
        }
    }
}
