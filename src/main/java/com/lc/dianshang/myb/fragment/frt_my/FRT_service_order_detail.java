/*
 * Shows one service order's details and lets the user cancel or pay for it while it awaits
 * payment. onCreateView binds the views, registers for events and reads the "ordernum" and "type"
 * arguments. iniRv builds the header and footer text fields that requestDet later fills.
 * requestDet runs on every resume and on each EventOrderDet. Each load updates the shared fields
 * state and oid and rebinds a one-row list, whose nested goods rows pick their action button from
 * state. Paying goes through PayWayDialog and GoPay; an Alipay result comes back through mHandler
 * and triggers a reload on success.
 */
package com.lc.dianshang.myb.fragment.frt_my;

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
import butterknife.OnClick;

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

public class FRT_service_order_detail extends BaseFrt {

    /**
     * Outer list adapter, created in iniRv; its data is the list field, which holds at most one
     * order entry.
     */
    private Adapter adapter;
    /**
     * Reassigned each time Adapter.convert binds a row, so it refers to the goods adapter of the
     * most recently bound row.
     */
    private CAdapter cadapter;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    /**
     * Header fields (name, phone, address, status, expiry) are looked up from the header layout in
     * iniRv, not bound by ButterKnife.
     */
    private TextView nameTv;
    private TextView telTv;
    private TextView addrTv;
    private TextView stateTv;
    private TextView expTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Order number from the "ordernum" argument. It is used for loading, cancelling, the footer
     * and the refund and evaluate bundles, while payment uses oid from the server response
     * instead.
     */
    private String orderNum = "";
    /**
     * Backing data for adapter; requestDet swaps its single element on each load rather than
     * appending.
     */
    List<OrderDetApi.Data.DataBean> list = new ArrayList<>();
    /**
     * Footer fields are looked up from the footer layout in iniRv and filled by requestDet.
     */
    private TextView orderNumTv;
    private TextView timeTv;
    private TextView wayTv;
    private TextView creat_time;
    private TextView type_tv;

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_service_order_detail, null);
        // Must run before iniTopBar, iniRv and iniView, which all use the @BindView fields
        // populated here.
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroy; while registered, EventOrderDet posts reach
        // onMessageEvent.
        EventBus.getDefault().register(this);
        // Bundle.getString returns null when the key is absent, which would send a null order
        // number to the detail and cancel requests.
        orderNum = getArguments().getString("ordernum");
        iniTopBar();
        // iniRv creates the header and footer TextViews, so it must precede the first requestDet,
        // which onResume triggers after this method returns.
        iniRv();
        iniView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventOrderDet delivery to a destroyed fragment, whose views requestDet would
        // otherwise write to.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode makes requestDet start from the UI thread whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventOrderDet eventOrderDet) {
        requestDet();
    }


    /**
     * Sends a cancel request for the given order number. Both callbacks hop to the UI thread. On
     * success it posts EventOrder so any order-list subscribers can reload, shows the server's
     * message and leaves this screen.
     */
    private void requestCancelOrder(String orderNum) {
        new OrderCancelApi(orderNum, new AsyCallBack() {
            @Override
            public void onFail(String toast, int code) throws Exception {
                super.onFail(toast, code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                    }
                });
            }

            @Override
            public void onSuccess(int code, String toast, int count, Object data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Posted before popBackStack so subscribers learn of the cancellation even
                        // though this fragment is leaving.
                        EventBus.getDefault().post(new EventOrder());
                        ToastManage.s(getContext(), toast);
                        popBackStack();
                    }
                });

            }
        }).execute(getContext(), true);
    }

    /**
     * Maps the "type" argument to an index; only "daifukuan" (index 0) has an action here, and
     * unknown types leave index -1 and do nothing. A switch on a null String throws
     * NullPointerException, so the argument must be present.
     */
    private void iniView() {
        String type = getArguments().getString("type");
        int index = -1;
        // Each case string maps to its index, for example "tuikuan" to 3. Only index 0 is handled
        // by the second switch.
        switch (type) {
            case "daifukuan":
                index = 0;
                break;
            case "daixiaofei":
                index = 1;
                break;
            case "yixiaofei":
                index = 2;
                break;
            case "tuikuan":
                index = 3;
                break;
        }
        switch (index) {
            case 0:
                daifukuanLl.setVisibility(View.VISIBLE);
                daifukuanTv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestCancelOrder(orderNum);
                    }
                });
                daifukuanTv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The pay-method dialog reports the chosen method to GoPay; 2 selects
                        // Alipay and 1 selects WeChat there.
                        PayWayDialog payWayDialog = new PayWayDialog(getContext());
                        payWayDialog.show();
                        payWayDialog.setOnDialogProductListener(new PayWayDialog.OnDialogProductListener() {
                            @Override
                            public void onDialogProduct(int type) {
                                payWayDialog.dismiss();
                                // oid is a field read at click time, so it holds the order_number
                                // from the latest load; before the first load finishes it is still
                                // "".
                                GoPay(type, oid);
                            }

                        });
                    }
                });

                break;
        }
    }

    /**
     * Server-side order_number set by requestDet and sent to the payment APIs.
     */
    private String oid = "";
    /**
     * Shop phone copied from each detail response.
     */
    private String tel = "";
    /**
     * Last order status from the server, -1 until the first load. iniStatusView and CAdapter read
     * it to choose which actions to show.
     */
    private int state = -1;

    /**
     * Rebuilds the action bars from the server status after each load, so they follow state rather
     * than the "type" argument. Both bars are hidden first and only status 0 shows the pay bar.
     * Calling setOnClickListener again replaces the earlier listeners, so repeated loads do not
     * stack handlers.
     */
    private void iniStatusView() {
        daifukuanLl.setVisibility(View.GONE);
        daipingjiaLl.setVisibility(View.GONE);
        if (state == 0) {
            daifukuanLl.setVisibility(View.VISIBLE);
            daifukuanTv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestCancelOrder(orderNum);
                }
            });
            daifukuanTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PayWayDialog payWayDialog = new PayWayDialog(getContext());
                    payWayDialog.show();
                    payWayDialog.setOnDialogProductListener(new PayWayDialog.OnDialogProductListener() {
                        @Override
                        public void onDialogProduct(int type) {
                            payWayDialog.dismiss();
                            GoPay(type, oid);
                        }

                    });
                }
            });

        }


    }


    /**
     * Requests signed payment data for the order from the server and hands it to the chosen SDK. i
     * == 2 uses Alipay and i == 1 uses WeChat; any other value does nothing.
     */
    private void GoPay(int i, final String oid) {
        if (i == 2) {
            //ALI
            PayAliApi payAliApi = new PayAliApi(new AsyCallBack<PayAliApi.Data>() {
                @Override
                public void onSuccess(int code, String toast, int count, PayAliApi.Data data) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // The server's order string is passed unchanged to payV2.
                            final String orderInfo = data.data;   // 订单信息
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(getActivity());
                                    // payV2 returns a result map when the Alipay flow ends. The
                                    // map travels to mHandler instead of being handled on this
                                    // worker thread.
                                    Map<String, String> result = alipay.payV2(orderInfo, true);
                                    Log.i("msp", result.toString());

                                    Message msg = new Message();
                                    // what = 1 matches the only case in mHandler, which parses the
                                    // result and refreshes on success.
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
                public void onFail(String toast, int code, Object data) throws Exception {
                    super.onFail(toast, code, data);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), toast);
                        }
                    });

                }
            });
            // type and order_number are set after the callback is attached but must be set before
            // execute sends the request.
            payAliApi.type = "2";
            payAliApi.order_number = oid;
            payAliApi.execute(getContext(), false);
        } else if (i == 1) {
            //WX
            PayWechatApi payWechatApi = new PayWechatApi(new AsyCallBack<PayWechatApi.Data>() {
                @Override
                public void onSuccess(int code, String toast, int count, PayWechatApi.Data data) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Stores pay_type "0" before handing off to WeChat; this class never
                            // reads it back.
                            Hawk.put("pay_type", "0");
                            // Without WeChat installed the payload is dropped and only a toast is
                            // shown.
                            if (BaseApplication.getInstance().isWeixinAvilible(getContext())) {
                                // This class sees no WeChat result directly; the detail reloads on
                                // the next onResume or EventOrderDet.
                                WeChatPay.WeChatPay(getContext(), data.data);
                            } else {
                                ToastManage.s(getContext(), "请先安装微信");
                            }
                        }
                    });

                }

                @Override
                public void onFail(String toast, int code, Object data) throws Exception {
                    // Like the Alipay branch, a failed WeChat order request shows the toast.
                    super.onFail(toast, code, data);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), toast);
                        }
                    });

                }
            });
            // Same request shape as the Alipay branch, with type "1" instead of "2".
            payWechatApi.type = "1";
            payWechatApi.order_number = oid;
            payWechatApi.execute(getContext(), false);
        }
    }


    /**
     * Loads the order detail for the stored uid and orderNum and pushes it into the header, status
     * views, list row and footer. Failures only reach the superclass handler, so the screen keeps
     * its previous content.
     */
    private void requestDet() {
        // String concatenation turns a missing uid into the text "null" rather than a null
        // argument.
        new OrderDetApi("" + Hawk.get("uid"), orderNum, new AsyCallBack<OrderDetApi.Data>() {
            @Override
            public void onFail(String toast, int code) throws Exception {
                super.onFail(toast, code);
            }

            @Override
            public void onSuccess(int code, String toast, int count, OrderDetApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //iniHeader
                        nameTv.setText(data.getData().getAddress_name());
                        // Masks the middle digits: "13812345678" becomes "138" + "****" + "5678".
                        // The phone string needs at least seven characters for substring(7).
                        telTv.setText(data.getData().getAddress_phone().substring(0, 3) + "****" + data.getData().getAddress_phone().substring(7));
                        // Area and site are joined with no separator.
                        addrTv.setText(data.getData().getAddress_area() + data.getData().getAddress_site());
                        // Keeps only the date before the first space, so "A B" becomes "A"; a time
                        // without a space is shown whole (cutting at -1 threw).
                        String payBy = data.getData().getCreate_time().getPay_time();
                        expTv.setText("有效期至" + (payBy.contains(" ") ? payBy.substring(0, payBy.indexOf(" ")) : payBy));
                        // The first successful load always differs from the initial -1, so one
                        // EventOrder goes out then and again whenever the status changes.
                        if (state != data.getData().getStatus()) {
                            state = data.getData().getStatus();
                            EventBus.getDefault().post(new EventOrder());
                        }
                        // Must follow the state update so the action bars reflect the new status.
                        iniStatusView();
                        tel = data.getData().getShop_id().getShop_tel();
                        // Keeps the server's order number for GoPay.
                        oid = data.getData().order_number;
                        // Hidden by default and shown again only in the status 0 branch.
                        expTv.setVisibility(View.GONE);
                        // Statuses 1 and 2 share a label, 3 and 4 switch to the gray background,
                        // and 7 and 9 set text but hide the view. Any status not listed, such as
                        // 8, leaves the previous label and visibility in place.
                        if (data.getData().getStatus() == 0) {
                            stateTv.setText("待付款");
                            expTv.setVisibility(View.VISIBLE);
                            stateTv.setVisibility(View.VISIBLE);
                        } else if (data.getData().getStatus() == 1) {
                            stateTv.setText("待消费");
                            expTv.setVisibility(View.GONE);
                            stateTv.setVisibility(View.VISIBLE);
                        } else if (data.getData().getStatus() == 2) {
                            stateTv.setText("待消费");
                            expTv.setVisibility(View.GONE);
                            stateTv.setVisibility(View.VISIBLE);
                        } else if (data.getData().getStatus() == 3) {
                            stateTv.setText("已消费");
                            stateTv.setVisibility(View.VISIBLE);
                            expTv.setVisibility(View.GONE);
                            stateTv.setBackground(getResources().getDrawable(R.drawable.evaluate_gray_bg));
                        } else if (data.getData().getStatus() == 4) {
                            stateTv.setText("已完成");
                            stateTv.setVisibility(View.VISIBLE);
                            expTv.setVisibility(View.GONE);
                            stateTv.setBackground(getResources().getDrawable(R.drawable.evaluate_gray_bg));
                        } else if (data.getData().getStatus() == 5) {
                            stateTv.setText("已取消");
                            stateTv.setVisibility(View.VISIBLE);
                        } else if (data.getData().getStatus() == 6) {
                            stateTv.setText("退款中");
                            stateTv.setVisibility(View.VISIBLE);
                        } else if (data.getData().getStatus() == 7) {
                            stateTv.setText("退货中");
                            stateTv.setVisibility(View.GONE);
                        } else if (data.getData().getStatus() == 9) {
                            stateTv.setText("退货中");
                            stateTv.setVisibility(View.GONE);
                        } else if (data.getData().getStatus() == 10) {
                            stateTv.setText("退款成功");
                            stateTv.setVisibility(View.VISIBLE);
                        } else if (data.getData().getStatus() == 11) {
                            stateTv.setText("退款失败");
                            stateTv.setVisibility(View.VISIBLE);
                        }

                        // Keeps the list at one entry: [old] becomes [] and then [new]. setNewData
                        // rebinds the row, which rebuilds CAdapter so the goods buttons use the
                        // just-updated state.
                        if (!list.isEmpty()) {
                            list.remove(0);
                        }
                        list.add(data.getData());
                        adapter.setNewData(list);

                        // Shows the argument order number, not the server's oid.
                        orderNumTv.setText("订单编号：" + orderNum);
                        // Creation time comes from getCreate_time().getDate(), while the expiry
                        // text above uses getCreate_time().getPay_time().
                        creat_time.setText("创建时间：" + data.getData().getCreate_time().getDate());
                        type_tv.setText("订单类型：服务订单");
                        timeTv.setText("付款时间：" + data.getData().getPay_time());
                        wayTv.setText("支付方式：" + data.getData().getWay());


                    }
                });
            }
        }).execute(getContext(), true);
    }

    /**
     * Pending-payment action bar: daifukuanTv1 cancels and daifukuanTv2 opens the pay-method
     * dialog; iniView and iniStatusView wire both.
     */
    @BindView(R.id.daifukuan_ll)
    LinearLayout daifukuanLl;
    @BindView(R.id.daifukuan_tv_1)
    TextView daifukuanTv1;
    @BindView(R.id.daifukuan_tv_2)
    TextView daifukuanTv2;
    /**
     * Hidden by iniStatusView on every load and never shown by this class.
     */
    @BindView(R.id.daipingjia_ll_1)
    LinearLayout daipingjiaLl;

    @BindView(R.id.daifahuo_ll)
    LinearLayout daifahuoLl;

    @BindView(R.id.daishouhuo_ll)
    LinearLayout daishouhuoLl;

    @BindView(R.id.yiwanchang_ll)
    LinearLayout yiwanchengLl;

    /**
     * ButterKnife routes clicks on the two ids here. Each case shows a CustomDialog with its
     * prompt and attaches the button listener only after show().
     */
    @OnClick({R.id.del_order_tv, R.id.daishouhuo_sure_tv})
    void OnClick(View view) {
        switch (view.getId()) {

            case R.id.del_order_tv:
                CustomDialog customDialog = new CustomDialog(getContext());
                customDialog.setContent("删除后不可进行退款是否确认删除?");
                customDialog.show();
                customDialog.setOnBClickListener(new CustomDialog.OnBClickListener() {
                    @Override
                    public void onRegister() {

                    }

                    @Override
                    public void onPrivate() {

                    }

                    @Override
                    public void sure() {

                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;

            case R.id.daishouhuo_sure_tv:
                CustomDialog customDialog2 = new CustomDialog(getContext());
                customDialog2.setContent("确认收货后不可进行退款是否确认收货?");
                customDialog2.show();
                customDialog2.setOnBClickListener(new CustomDialog.OnBClickListener() {
                    @Override
                    public void onRegister() {

                    }

                    @Override
                    public void onPrivate() {

                    }

                    @Override
                    public void sure() {

                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
        }

    }


    /**
     * Renders the single order row: shop logo and title, coin, red-packet and coupon deductions,
     * subtotal, freight and total, a contact button and a nested goods list.
     */
    private class Adapter extends BaseQuickAdapter<OrderDetApi.Data.DataBean, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_order_det);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderDetApi.Data.DataBean item) {
            // The placeholder image is shown until the shop logo finishes loading.
            Picasso.with(getContext()).load(item.getShop_id().getShop_logo()).placeholder(R.mipmap.def_myb_zheng).into((ImageView) helper.getView(R.id.iv1));
            ((TextView) helper.getView(R.id.item_order_name_tv)).setText(item.getShop_id().getShop_title());

            ((TextView) helper.getView(R.id.item_order_det_coin_tv)).setText("-¥" + item.getIscoin());
            ((TextView) helper.getView(R.id.item_order_det_red_tv)).setText("-¥" + item.getIsmoney());
            ((TextView) helper.getView(R.id.item_order_det_coupon_tv)).setText("-¥" + item.getCoupon_price());

            ((TextView) helper.getView(R.id.item_order_det_content_tv)).setText(item.getMessage());
            ((TextView) helper.getView(R.id.item_order_det_price_tv)).setText("¥" + item.getShopsum());
            ((TextView) helper.getView(R.id.item_order_det_express_tv)).setText("¥" + item.getFreight());
            ((TextView) helper.getView(R.id.item_order_det_all_tv)).setText("¥" + item.getShopjsumf());
            ((QMUILinearLayout) helper.getView(R.id.qm_ll)).setRadiusAndShadow(20, 0, 0);

            // The express row is hidden and the contact button shown for service orders.
            helper.getView(R.id.item_order_express_ll).setVisibility(View.GONE);
            helper.getView(R.id.item_order_contact_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_order_contact_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // open a C2C chat with the shop
                    Bundle bundle = new Bundle();
                    // chatType 1 with the shop's user id as chatId. TUICore starts the activity
                    // registered under the given name.
                    bundle.putInt("chatType", 1);
                    bundle.putString("chatId", item.getShop_id().getUserid());
                    bundle.putString("chatName", item.getShop_id().getShop_title());
                    bundle.putBoolean("isTopChat", false);

                    TUICore.startActivity("TUIC2CChatActivity", bundle);
                }
            });
            // Each bind gives the nested list a fresh layout manager and a fresh CAdapter carrying
            // this row's shop id and goods type as strings.
            RecyclerView rv = helper.getView(R.id.item_child_rv);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(cadapter = new CAdapter("" + item.getShop_id().getShop_id(), "" + item.getGoodstype()));
            cadapter.openLoadAnimation();
            cadapter.setNewData(item.getGoods());

        }
    }

    /**
     * Renders each purchased item and its action button. shopId is passed to the evaluate screen,
     * and goodType "1" hides the spec line.
     */
    private class CAdapter extends BaseQuickAdapter<OrderDetApi.Data.DataBean.GoodsBean, BaseViewHolder> {
        private String shopId = "";
        private String goodType = "";

        public CAdapter(String shopId, String goodType) {
            super(R.layout.item_c_order_det);
            this.shopId = shopId;
            this.goodType = goodType;
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderDetApi.Data.DataBean.GoodsBean item) {
            Picasso.with(getContext()).load(item.getPicUrl()).into((QMUIRadiusImageView) helper.getView(R.id.item_c_order_det_iv));
            ((TextView) helper.getView(R.id.item_c_order_det_title_tv)).setText(item.getTitle());
            // goodType is built with "" + value, so it is never null and equals is safe to call.
            if (goodType.equals("1")) {
                ((TextView) helper.getView(R.id.item_c_order_det_spc_tv)).setVisibility(View.GONE);
            } else {
                ((TextView) helper.getView(R.id.item_c_order_det_spc_tv)).setVisibility(View.VISIBLE);
            }

            ((TextView) helper.getView(R.id.item_c_order_det_spc_tv)).setText(item.getAttr());
            ((TextView) helper.getView(R.id.item_c_order_price_tv)).setText("¥" + item.getPrice());
            ((TextView) helper.getView(R.id.item_c_order_num_tv)).setText("x" + item.getNumber());

            // The button follows the outer state at bind time: 1 offers a refund (type "6"), 2 a
            // return (type "7"), 3 an evaluation, and anything else hides it. Rows bound before
            // the first load see -1 and stay hidden until requestDet rebinds them.
            TextView tv = helper.getView(R.id.do_tv);
            // A new refund fragment and bundle are made per bind; the type is added only when the
            // button is clicked.
            final FRT_order_refund refund = new FRT_order_refund();
            final Bundle b3 = new Bundle();
            b3.putString("pic", item.getPicUrl());
            b3.putString("title", item.getTitle());
            b3.putString("spe", item.getAttr());
            b3.putString("attrid", "" + item.getOrderattid());
            b3.putString("ordernum", orderNum);

            if (state == 1) {
                //退款
                tv.setText("申请退款");
                tv.setVisibility(View.VISIBLE);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        b3.putString("type", "6");
                        refund.setArguments(b3);
                        startFragment(refund);

                    }
                });
            } else if (state == 2) {
                //退货
                tv.setText("申请退货");
                tv.setVisibility(View.VISIBLE);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        b3.putString("type", "7");
                        refund.setArguments(b3);
                        startFragment(refund);

                    }
                });
            } else if (state == 3) {
                tv.setText("立即评价");
                tv.setVisibility(View.VISIBLE);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the refund bundle, the evaluate bundle also carries shopid.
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
                tv.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Sets up the outer list and inflates the header and footer, storing their text views in
     * fields for requestDet. The header starts with the nickname and username from Hawk, which the
     * first load replaces with the address name and masked phone.
     */
    private void iniRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());

        View header = View.inflate(getContext(), R.layout.header_order_det, null);
        QMUILinearLayout qmll = header.findViewById(R.id.qmll);
        expTv = header.findViewById(R.id.header_order_det_exp_tv);
        addrTv = header.findViewById(R.id.header_order_det_address_tv);
        stateTv = header.findViewById(R.id.header_type_tv);
        nameTv = header.findViewById(R.id.header_order_det_name_tv);
        telTv = header.findViewById(R.id.header_order_det_tel_tv);
        nameTv.setVisibility(View.VISIBLE);
        // The stored values are cast to CharSequence, so they must be stored as strings or other
        // CharSequences.
        nameTv.setText((CharSequence) Hawk.get("usernick"));
        telTv.setVisibility(View.VISIBLE);
        telTv.setText((CharSequence) Hawk.get("username"));
        qmll.setRadiusAndShadow(20, 0, 0);
        // Hidden for this screen; requestDet still writes the address text into it.
        addrTv.setVisibility(View.GONE);
        expTv.setVisibility(View.VISIBLE);
        // Added as a header so it sits above the single order row.
        adapter.addHeaderView(header);
        View footer = View.inflate(getContext(), R.layout.footer_oorder_det, null);
        QMUILinearLayout qmll2 = footer.findViewById(R.id.qmll);
        qmll2.setRadiusAndShadow(20, 0, 0);

        orderNumTv = footer.findViewById(R.id.footer_tradeno_tv);
        timeTv = footer.findViewById(R.id.footer_time_tv);
        creat_time = footer.findViewById(R.id.footer_creat_time_tv);
        type_tv = footer.findViewById(R.id.footer_type_tv);
        wayTv = footer.findViewById(R.id.footer_paytype_tv);

        // Added as a footer so the order number, times, type and payment method appear below the
        // order row.
        adapter.addFooterView(footer);


    }


    private void iniTopBar() {
        topBarLayout.setTitle("订单详情").setTextColor(Color.WHITE);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        // The back button leaves the screen the same way a successful cancel does.
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the screen after returning from the refund, evaluate
        // or WeChat screens.
        requestDet();

    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * Alipay results posted from the worker thread are handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastManage.s(getContext(), "支付成功");
                        // Reloading after success picks up the new status, which posts EventOrder
                        // and hides the pay bar.
                        requestDet();
                    } else {
                        ToastManage.s(getContext(), "支付失败");
                    }
                    break;
                }
            }
        }
    };
}
