/*
 * Shows the detail of one order. The order number comes from the fragment arguments, and
 * OrderDetApi fetches the order on every resume and on each EventOrderDet event. The reply fills a
 * header (address and status label), a single-row list with a nested goods list, and a footer
 * (number, times and payment way). The server status is kept in the state field, which selects the
 * action panels in iniStatusView and the per-item buttons in CAdapter. Cancel and confirm-receipt
 * reload the detail on success, Alipay reloads after a success result, and the WeChat path only
 * launches the client. onCreateView must run iniRv before any reply arrives, because the header
 * and footer labels are only looked up there.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseApplication;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventOrder;
import com.lc.dianshang.myb.bean.event.EventOrderDet;
import com.lc.dianshang.myb.conn.OrderCancelApi;
import com.lc.dianshang.myb.conn.OrderDetApi;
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.squareup.picasso.Picasso;
import com.tencent.qcloud.tuicore.TUICore;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FRT_order_detail extends BaseFrt {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    /**
     * Outer adapter. It holds at most one row, the order itself, plus the header and footer views
     * added in iniRv.
     */
    private Adapter adapter;
    /**
     * Reassigned on every outer bind, so it refers to the goods adapter of the most recently bound
     * order row.
     */
    private CAdapter cadapter;
    /**
     * These labels are not bound by ButterKnife. iniRv finds them in the inflated header and
     * footer layouts, so they are null until iniRv has run.
     */
    private TextView wayTv;
    private TextView nameTv;
    private TextView telTv;
    private TextView addrTv;
    private TextView stateTv;
    /**
     * The panels below are shown or hidden by iniView and iniStatusView, and those methods also
     * set their click listeners.
     */
    @BindView(R.id.yiwanchang_ll)
    LinearLayout yiwanchengLl;
    @BindView(R.id.daifukuan_ll)
    LinearLayout daifukuanLl;//待付款
    @BindView(R.id.daifahuo_ll)
    LinearLayout daifahuoLl;//待发货
    @BindView(R.id.daishouhuo_ll)
    LinearLayout daishouhuoLl;//待收货
    @BindView(R.id.daishouhuo_sure_tv)
    TextView sureGetTv;//确定收货
    @BindView(R.id.daishouhuo_look_tv)
    TextView lookWlTv;//查看物流

    @BindView(R.id.daifahuo_tv)
    TextView daifahuoTv;

    @BindView(R.id.daifukuan_tv_1)
    TextView daifukuaiTv1;
    @BindView(R.id.daifukuan_tv_2)
    TextView daifukuanTv2;
    @BindView(R.id.daipingjia_ll)
    LinearLayout daipingjiaLl;
    private TextView ordernumTv;//订单号
    private TextView timeTv;
    private TextView creat_time;
    private TextView type_tv;
    /**
     * The order tab the screen was opened from, read from the "type" argument in onCreateView.
     * iniView maps it to the first panel shown.
     */
    private String typeString;//待付款 待发货等
    /**
     * Order number from the "ordernum" argument, set in iniView. It is used for the detail
     * request, the cancel request, the footer text and the refund and review arguments.
     */
    private String orderNum = "";
    /**
     * Backing list for the outer adapter. requestDet clears it and adds the single order, so it
     * never holds more than one entry.
     */
    List<OrderDetApi.Data.DataBean> list = new ArrayList<>();

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_order_detail, null);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroy, so EventOrderDet events reach the
        // fragment between those two calls.
        EventBus.getDefault().register(this);
        // getArguments() must be non-null and carry "type", because iniView switches on this
        // String and a null value throws NullPointerException.
        typeString = getArguments().getString("type");
        iniTopBar();
        // iniRv runs before iniView and before the first requestDet, so the header and footer
        // labels exist when a reply is written into them.
        iniRv();
        iniView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any posted EventOrderDet triggers a fresh detail load. MAIN delivery keeps the request start
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventOrderDet eventOrderDet) {
        requestDet();
    }

    /**
     * Posts the runnable to the UI thread only while the fragment has an activity. If
     * getActivity() returns null, for example when the fragment was detached before a network
     * reply, the update is dropped instead of touching views.
     */
    private void runOnUi(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    /**
     * Calls OrderCancelApi with the given id; callers pass orderNum. On success it shows the
     * server message and reloads the detail, so the status and panels follow the new server state.
     * On failure it only shows the message.
     */
    private void requestCancelOrder(String id) {
        OrderCancelApi orderCancelApi = new OrderCancelApi(id, new AsyCallBack() {
            @Override
            public void onSuccess(int key, String toast, int type, Object data) throws Exception {
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                        requestDet();
                    }
                });
            }

            @Override
            public void onFail(String toast, int key) throws Exception {
                super.onFail(toast, key);
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                    }
                });
            }
        });
        orderCancelApi.execute(getContext(), true);
    }


    /**
     * Sets up the first panel from the tab type before any server data arrives. The codes here
     * differ from the server status codes. For example, "daishouhuo" maps to 3 and shows the
     * receive panel. "daifahuo", "daipingjia" and "tuikuan" map to 2, 4 and 5, which the second
     * switch has no case for, so no panel is shown. An unknown type stays -1 and also shows
     * nothing.
     */
    private void iniView() {
        orderNum = getArguments().getString("ordernum");
        // This local shadows the state field. The field is only set from the server reply in
        // requestDet.
        int state = -1;
        switch (typeString) {
            case "daifukuan":
                state = 1;
                break;
            case "daifahuo":
                state = 2;
                break;
            case "daishouhuo":
                state = 3;
                break;
            case "daipingjia":
                state = 4;
                break;
            case "yiwancheng":
                state = 0;
                break;
            case "tuikuan":
                state = 5;
                break;
        }
        switch (state) {
            case 0://完成
                yiwanchengLl.setVisibility(View.VISIBLE);
                break;
            case 1://待付款
                daifukuanLl.setVisibility(View.VISIBLE);
                // Left button of the pay panel. It asks for confirmation and, on sure(), cancels
                // the order by orderNum.
                daifukuaiTv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomDialog dialog = new CustomDialog(getContext());
                        dialog.setContent("删除后不可进行退款是否确认删除?");
                        dialog.show();
                        dialog.setOnBClickListener(new CustomDialog.OnBClickListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void sure() {
                                dialog.dismiss();
                                requestCancelOrder(orderNum);
                            }

                            @Override
                            public void onPrivate() {

                            }

                            @Override
                            public void onRegister() {

                            }
                        });
                    }
                });
                // Right button of the pay panel. The pay-way dialog returns a choice code, which
                // is passed to GoPay together with oid. oid holds the order_number from the latest
                // detail reply and is "" before the first reply.
                daifukuanTv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PayWayDialog payWayDialog = new PayWayDialog(getContext());
                        payWayDialog.show();
                        payWayDialog.setOnDialogProductListener(new PayWayDialog.OnDialogProductListener() {
                            @Override
                            public void onDialogProduct(int text) {
                                payWayDialog.dismiss();
                                GoPay(text, oid);
                            }
                        });
                    }
                });
                break;
            case 3://待收货
                daishouhuoLl.setVisibility(View.VISIBLE);
                // Opens the logistics screen with the "id" argument. The "" + prefix turns a
                // missing id into the string "null".
                lookWlTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FRT_order_logistics frt_order_logistics = new FRT_order_logistics();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", "" + getArguments().getString("id"));
                        frt_order_logistics.setArguments(bundle);
                        startFragment(frt_order_logistics);
                    }
                });
                sureGetTv.setVisibility(View.VISIBLE);
                sureGetTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomDialog dialog = new CustomDialog(getContext());
                        dialog.setContent("确认收货后不可进行退款是否确认收货?");
                        dialog.show();
                        dialog.setOnBClickListener(new CustomDialog.OnBClickListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void sure() {
                                dialog.dismiss();
                                // Confirm receipt passes the "ordernum" argument directly, which
                                // is the same value stored in orderNum.
                                requestSureShouHuo(getArguments().getString("ordernum"));
                            }

                            @Override
                            public void onPrivate() {

                            }

                            @Override
                            public void onRegister() {

                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * Redraws the action panels from the server status after each detail reply. All three panels
     * and the confirm button are hidden first, so a panel from an earlier status does not stay
     * visible. These codes follow the server numbering used for the label in requestDet: 0
     * (unpaid) shows the pay panel, 2 (awaiting receipt) shows the receive panel, and 4
     * (completed) shows the completed panel. Every other status leaves all of them hidden.
     * daifahuoLl and daipingjiaLl are not touched here.
     */
    private void iniStatusView() {
        yiwanchengLl.setVisibility(View.GONE);
        daifukuanLl.setVisibility(View.GONE);
        daishouhuoLl.setVisibility(View.GONE);
        sureGetTv.setVisibility(View.GONE);
        switch (state) {
            case 0:
                daifukuanLl.setVisibility(View.VISIBLE);
                // Same cancel confirmation as in iniView. The listeners are set again on every
                // reply, replacing the previous ones.
                daifukuaiTv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomDialog dialog = new CustomDialog(getContext());
                        dialog.setContent("删除后不可进行退款是否确认删除?");
                        dialog.show();
                        dialog.setOnBClickListener(new CustomDialog.OnBClickListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void sure() {
                                dialog.dismiss();
                                requestCancelOrder(orderNum);
                            }

                            @Override
                            public void onPrivate() {

                            }

                            @Override
                            public void onRegister() {

                            }
                        });
                    }
                });
                daifukuanTv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PayWayDialog payWayDialog = new PayWayDialog(getContext());
                        payWayDialog.show();
                        payWayDialog.setOnDialogProductListener(new PayWayDialog.OnDialogProductListener() {
                            @Override
                            public void onDialogProduct(int text) {
                                payWayDialog.dismiss();
                                GoPay(text, oid);
                            }
                        });
                    }
                });
                break;
            case 2:
                daishouhuoLl.setVisibility(View.VISIBLE);
                // Same logistics and confirm-receipt setup as the "daishouhuo" case of iniView,
                // here chosen by server status 2.
                lookWlTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FRT_order_logistics frt_order_logistics = new FRT_order_logistics();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", "" + getArguments().getString("id"));
                        frt_order_logistics.setArguments(bundle);
                        startFragment(frt_order_logistics);
                    }
                });
                sureGetTv.setVisibility(View.VISIBLE);
                sureGetTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomDialog dialog = new CustomDialog(getContext());
                        dialog.setContent("确认收货后不可进行退款是否确认收货?");
                        dialog.show();
                        dialog.setOnBClickListener(new CustomDialog.OnBClickListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void sure() {
                                dialog.dismiss();
                                requestSureShouHuo(getArguments().getString("ordernum"));
                            }

                            @Override
                            public void onPrivate() {

                            }

                            @Override
                            public void onRegister() {

                            }
                        });
                    }
                });
                break;
            case 4:
                yiwanchengLl.setVisibility(View.VISIBLE);
                break;
        }
    }

    private String oid = "";
    private String tel = "";
    /**
     * Latest server status, -1 until the first reply. requestDet compares against it to detect a
     * change, and iniStatusView and CAdapter read it.
     */
    private int state = -1;


    /**
     * Requests payment parameters for order id from the server and hands them to the chosen SDK.
     * Type 2 uses Alipay, type 1 uses WeChat, and any other code does nothing. Each request sends
     * the type as a string that matches the numeric choice.
     */
    private void GoPay(int type, String id) {
        if (type == 2) {
            PayAliApi payAliApi = new PayAliApi(new AsyCallBack<PayAliApi.Data>() {
                @Override
                public void onSuccess(int key, String toast, int type, PayAliApi.Data data) throws Exception {
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            // data.data is the order string from the server, passed unchanged to
                            // the Alipay SDK.
                            final String orderInfo = data.data;   // 订单信息

                            // PayTask.payV2 blocks until the Alipay flow returns, so it runs on a
                            // new thread. The result map goes back through mHandler with what = 1.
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
                public void onFail(String toast, int key, Object data) throws Exception {
                    super.onFail(toast, key, data);
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), toast);
                        }
                    });
                }
            });
            // Alipay request: type "2" matches the dialog choice, and order_number is the id
            // passed in, which is oid when called from the pay panels.
            payAliApi.type = "2";
            payAliApi.order_number = id;
            payAliApi.execute(getContext(), false);

        } else if (type == 1) {
            PayWechatApi payWechatApi = new PayWechatApi(new AsyCallBack<PayWechatApi.Data>() {
                @Override
                public void onSuccess(int key, String toast, int type, PayWechatApi.Data data) throws Exception {
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            // The "pay_type" key is written before WeChat opens. The WeChat result
                            // does not come back through this fragment's handler; the detail is
                            // reloaded by onResume when the fragment resumes.
                            Hawk.put("pay_type", "0");
                            // If the WeChat client is not installed, only a toast is shown and no
                            // payment starts.
                            if (BaseApplication.getInstance().isWeixinAvilible(getContext())) {
                                WeChatPay.WeChatPay(getContext(), data.data);
                            } else {
                                ToastManage.s(getContext(), "请先安装微信");
                            }
                        }
                    });
                }

                @Override
                public void onFail(String toast, int key, Object data) throws Exception {
                    super.onFail(toast, key, data);
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), toast);
                        }
                    });
                }
            });
            payWechatApi.type = "1";
            payWechatApi.order_number = id;
            payWechatApi.execute(getContext(), false);
        }
    }

    /**
     * Created with the no-argument Handler constructor, which binds it to the Looper of the thread
     * that creates the fragment, so handleMessage runs on that thread. The Alipay thread uses it
     * to get the result back to the views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastManage.s(getContext(), "支付成功");
                        requestDet();
                    } else {
                        ToastManage.s(getContext(), "支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Loads the order for the stored uid and orderNum. The uid is read from Hawk, and "" + turns a
     * missing value into "null". On the UI thread it writes the address, status label, list row
     * and footer, then calls iniStatusView so the panels match the new state. Failures go only to
     * the base callback, with no UI change here.
     */
    private void requestDet() {
        OrderDetApi orderDetApi = new OrderDetApi("" + Hawk.get("uid"), orderNum, new AsyCallBack<OrderDetApi.Data>() {
            @Override
            public void onSuccess(int key, String toast, int type, OrderDetApi.Data data) throws Exception {
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        nameTv.setText(data.getData().getAddress_name());
                        telTv.setText(data.getData().getAddress_phone());
                        addrTv.setText(data.getData().getAddress_area() + data.getData().getAddress_site());
                        // A changed status posts EventOrder to other subscribers. Because state
                        // starts at -1, the first reply also posts it unless its status is -1.
                        if (state != data.getData().getStatus()) {
                            state = data.getData().getStatus();
                            EventBus.getDefault().post(new EventOrder());
                        }
                        // oid is taken from the server reply rather than from the arguments, and
                        // the pay buttons use it.
                        oid = data.getData().order_number;
                        tel = data.getData().getShop_id().getShop_tel();
                        // Maps the status code to a label. For example, 2 becomes the
                        // awaiting-receipt label and 10 the refund/return success label. 8 and
                        // codes above 11 have no branch, so the label keeps its earlier text.
                        if (data.getData().getStatus() == 0) {
                            stateTv.setText("待付款");
                        } else if (data.getData().getStatus() == 1) {
                            stateTv.setText("待发货");
                        } else if (data.getData().getStatus() == 2) {
                            stateTv.setText("待收货");
                        } else if (data.getData().getStatus() == 3) {
                            stateTv.setText("待评价");
                            // Status 3 (awaiting review) hides the receive panel here.
                            // iniStatusView below hides it again together with the other panels.
                            daishouhuoLl.setVisibility(View.GONE);
                            sureGetTv.setVisibility(View.GONE);
                        } else if (data.getData().getStatus() == 4) {
                            stateTv.setText("已完成");
                        } else if (data.getData().getStatus() == 5) {
                            stateTv.setText("已取消");
                        } else if (data.getData().getStatus() == 6) {
                            stateTv.setText("退款中");
                        } else if (data.getData().getStatus() == 7) {
                            stateTv.setText("退货中");
                        } else if (data.getData().getStatus() == 9) {
                            stateTv.setText("退货中，卖家验货");
                        } else if (data.getData().getStatus() == 10) {
                            stateTv.setText("退货/退款成功");
                        } else if (data.getData().getStatus() == 11) {
                            stateTv.setText("退货/退款失败");
                        }
                        // After this step the outer list holds exactly this one order. setNewData
                        // rebinds it, which also rebuilds the nested goods list with the updated
                        // state.
                        list.clear();
                        list.add(data.getData());
                        adapter.setNewData(list);
                        // The footer shows the order number from the arguments, not the one from
                        // the reply.
                        ordernumTv.setText("订单编号：" + orderNum);
                        creat_time.setText("创建时间：" + data.getData().getCreate_time().getDate());
                        type_tv.setText("订单类型：商品订单");
                        timeTv.setText("付款时间：" + data.getData().getPay_time());
                        wayTv.setText("支付方式：" + data.getData().getWay());
                        // Must come after state is updated above, because iniStatusView switches
                        // on the field.
                        iniStatusView();
                    }
                });
            }

            @Override
            public void onFail(String toast, int key) throws Exception {
                super.onFail(toast, key);
            }
        });
        orderDetApi.execute(getContext(), true);
    }

    /**
     * Confirms receipt for the given order number. On success it hides the receive panel at once,
     * before the reload reply arrives. On failure it only shows the message.
     */
    private void requestSureShouHuo(String orderNum) {
        OrderSureShouhuoApi orderSureShouhuoApi = new OrderSureShouhuoApi(orderNum, new AsyCallBack() {
            @Override
            public void onSuccess(int key, String toast, int type, Object data) throws Exception {
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                        requestDet();
                        daishouhuoLl.setVisibility(View.GONE);
                        sureGetTv.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onFail(String toast, int key) throws Exception {
                super.onFail(toast, key);
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                    }
                });
            }
        });
        orderSureShouhuoApi.execute(getContext(), true);
    }

    /**
     * Builds the single-column list and attaches the header and footer views. The adapter gets the
     * still-empty list first, so only the header and footer show until requestDet fills it.
     */
    private void iniRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new Adapter();
        rv.setAdapter(adapter);
        adapter.setNewData(list);

        View headerView = View.inflate(getContext(), R.layout.header_order_det, null);
        nameTv = headerView.findViewById(R.id.header_order_det_name_tv);
        telTv = headerView.findViewById(R.id.header_order_det_tel_tv);
        addrTv = headerView.findViewById(R.id.header_order_det_address_tv);
        stateTv = headerView.findViewById(R.id.header_type_tv);
        QMUILinearLayout qmuiLinearLayout = headerView.findViewById(R.id.qmll);
        // Sets 20 as the corner radius; the two zeros give no shadow elevation or alpha.
        qmuiLinearLayout.setRadiusAndShadow(20, 0, 0);
        adapter.addHeaderView(headerView);

        View footerView = View.inflate(getContext(), R.layout.footer_oorder_det, null);
        ordernumTv = footerView.findViewById(R.id.footer_tradeno_tv);
        timeTv = footerView.findViewById(R.id.footer_time_tv);
        wayTv = footerView.findViewById(R.id.footer_paytype_tv);
        creat_time = footerView.findViewById(R.id.footer_creat_time_tv);
        type_tv = footerView.findViewById(R.id.footer_type_tv);
        QMUILinearLayout qmuiLinearLayout1 = footerView.findViewById(R.id.qmll);
        qmuiLinearLayout1.setRadiusAndShadow(20, 0, 0);
        adapter.addFooterView(footerView);
    }

    private void iniTopBar() {
        topBarLayout.setTitle("订单详情").setTextColor(Color.WHITE);
        // Title and background are fixed; the back button pops this fragment from the stack.
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));

        topBarLayout.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popBackStack();
            }
        });
    }

    /**
     * Reloads the detail on every resume, including the return from logistics, refund, review,
     * chat or the WeChat client, so the status reflects changes made there.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestDet();
    }

    /**
     * Binds the single order row: shop logo and title, the price breakdown, a contact button and
     * the nested goods list. Amounts are shown as the server sends them, and deductions get a "-¥"
     * prefix.
     */
    private class Adapter extends BaseQuickAdapter<OrderDetApi.Data.DataBean, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_order_det);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderDetApi.Data.DataBean item) {
            Picasso.with(getContext()).load(item.getShop_id().getShop_logo()).into((ImageView) helper.getView(R.id.iv1));
            ((TextView) helper.getView(R.id.item_order_name_tv)).setText(item.getShop_id().getShop_title());
            ((TextView) helper.getView(R.id.item_order_det_coin_tv)).setText("-¥" + item.getIscoin());
            ((TextView) helper.getView(R.id.item_order_det_red_tv)).setText("-¥" + item.getIsmoney());
            ((TextView) helper.getView(R.id.item_order_det_coupon_tv)).setText("-¥" + item.getCoupon_price());
            ((TextView) helper.getView(R.id.item_order_det_content_tv)).setText(item.getMessage());
            ((TextView) helper.getView(R.id.item_order_det_price_tv)).setText("¥" + item.getShopsum());
            ((TextView) helper.getView(R.id.item_order_det_express_tv)).setText("¥" + item.getFreight());
            ((TextView) helper.getView(R.id.item_order_det_all_tv)).setText("¥" + item.getShopjsumf());

            TextView textView = helper.getView(R.id.item_order_contact_tv);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("chatType", 1);
                    bundle.putString("chatId", item.getShop_id().getUserid());
                    bundle.putString("chatName", item.getShop_id().getShop_title());
                    bundle.putBoolean("isTopChat", false);
                    // Starts TUIC2CChatActivity through TUICore, with the shop's userid as the
                    // chat id and the shop title as the chat name.
                    TUICore.startActivity("TUIC2CChatActivity", bundle);
                }
            });
            QMUILinearLayout qmuiLinearLayout = helper.getView(R.id.qm_ll);
            qmuiLinearLayout.setRadiusAndShadow(20, 0, 0);

            // Each bind creates a new LinearLayoutManager and a new CAdapter for the nested list,
            // keyed by the shop id that the review screen needs.
            RecyclerView rv = helper.getView(R.id.item_child_rv);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            cadapter = new CAdapter("" + item.getShop_id().getShop_id());
            rv.setAdapter(cadapter);
            cadapter.openLoadAnimation();
            cadapter.setNewData(item.getGoods());
        }
    }

    /**
     * Binds one goods line and its action button. The button depends on the field state (the
     * server status) and on the item's tuistatus.
     */
    private class CAdapter extends BaseQuickAdapter<OrderDetApi.Data.DataBean.GoodsBean, BaseViewHolder> {
        /**
         * Shop id passed into the review arguments.
         */
        private String shopId;

        public CAdapter(String shopId) {
            super(R.layout.item_c_order_det);
            this.shopId = shopId;
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderDetApi.Data.DataBean.GoodsBean item) {
            Picasso.with(getContext()).load(item.getPicUrl()).into((QMUIRadiusImageView) helper.getView(R.id.item_c_order_det_iv));
            ((TextView) helper.getView(R.id.item_c_order_det_title_tv)).setText(item.getTitle());
            ((TextView) helper.getView(R.id.item_c_order_det_spc_tv)).setText(item.getAttr());
            ((TextView) helper.getView(R.id.item_c_order_price_tv)).setText("¥" + item.getPrice());
            ((TextView) helper.getView(R.id.item_c_order_num_tv)).setText("x" + item.getNumber());
            TextView do_tv = helper.getView(R.id.do_tv);

            // The refund fragment and its bundle are built on every bind but only started when the
            // button is tapped. The "type" key is added on click.
            FRT_order_refund frt_order_refund = new FRT_order_refund();
            Bundle bundle = new Bundle();
            bundle.putString("pic", item.getPicUrl());
            bundle.putString("title", item.getTitle());
            bundle.putString("spe", item.getAttr());
            bundle.putString("attrid", "" + item.getOrderattid());
            bundle.putString("ordernum", orderNum);
            do_tv.setVisibility(View.VISIBLE);
            // Server status 1 (awaiting shipment). tuistatus 0 offers a refund request with type
            // "6". Statuses 6, 7, 9, 10 and 11 show progress text with no click action; for
            // example, state 1 with tuistatus 7 shows the returning label.
            if (state == 1) {
                if (item.tuistatus == 6) {
                    do_tv.setText("退款中");
                } else if (item.tuistatus == 7) {
                    do_tv.setText("退货中");
                } else if (item.tuistatus == 9) {
                    do_tv.setText("退货中");
                } else if (item.tuistatus == 10) {
                    do_tv.setText("申请成功");
                } else if (item.tuistatus == 11) {
                    do_tv.setText("申请失败");
                } else if (item.tuistatus == 0) {
                    do_tv.setText("申请退款");
                    do_tv.setVisibility(View.VISIBLE);
                    do_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bundle.putString("type", "6");
                            frt_order_refund.setArguments(bundle);
                            startFragment(frt_order_refund);
                        }
                    });
                }
            } else if (state == 2) {
                do_tv.setVisibility(View.VISIBLE);
                if (item.tuistatus == 6) {
                    do_tv.setText("退款中");
                } else if (item.tuistatus == 7) {
                    do_tv.setText("退货中");
                } else if (item.tuistatus == 9) {
                    do_tv.setText("退货中");
                } else if (item.tuistatus == 10) {
                    do_tv.setText("申请成功");
                } else if (item.tuistatus == 11) {
                    do_tv.setText("申请失败");
                } else if (item.tuistatus == 0) {
                    do_tv.setText("申请退货");
                    do_tv.setVisibility(View.VISIBLE);
                    do_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bundle.putString("type", "7");
                            frt_order_refund.setArguments(bundle);
                            startFragment(frt_order_refund);
                        }
                    });
                }
            } else if (state == 3) {
                do_tv.setText("立即评价");
                do_tv.setVisibility(View.VISIBLE);
                do_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FRT_order_evaluate frt_order_evaluate = new FRT_order_evaluate();
                        Bundle bundle = new Bundle();
                        bundle.putString("pic", item.getPicUrl());
                        bundle.putString("title", item.getTitle());
                        bundle.putString("spe", item.getAttr());
                        bundle.putString("attrid", "" + item.getOrderattid());
                        bundle.putString("ordernum", orderNum);
                        bundle.putString("shopid", shopId);
                        frt_order_evaluate.setArguments(bundle);
                        startFragment(frt_order_evaluate);
                    }
                });
            } else {
                do_tv.setVisibility(View.GONE);
            }
        }
    }
}
