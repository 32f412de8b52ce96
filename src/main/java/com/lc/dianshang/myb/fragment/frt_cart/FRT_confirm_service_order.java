/*
 * Confirms an order for a cart and then takes payment. On start it requests a priced confirmation
 * for the cart. Each shop is shown as a row with its items, remark, name and phone fields, and
 * toggles for coins, red packet and coupon. Every toggle re-requests the confirmation with the
 * current flags. The confirm button creates the order. If the payable total is zero it goes
 * straight to the success page; otherwise a pay-way dialog leads into Alipay or WeChat. The Alipay
 * outcome returns through mHandler, while onMessageEvent handles an EventWePay posted on the event
 * bus.
 */
package com.lc.dianshang.myb.fragment.frt_cart;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.google.gson.Gson;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseApplication;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventWePay;
import com.lc.dianshang.myb.conn.OrderCreatNewApi;
import com.lc.dianshang.myb.conn.OrderSureApi;
import com.lc.dianshang.myb.conn.PayAliApi;
import com.lc.dianshang.myb.conn.PayWechatApi;
import com.lc.dianshang.myb.pay.PayResult;
import com.lc.dianshang.myb.pay.WeChatPay;
import com.lc.dianshang.myb.ui.dialog.PayWayDialog;
import com.lc.dianshang.myb.ui.dialog.SelectCouponDialog;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.squareup.picasso.Picasso;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FRT_confirm_service_order extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    /**
     * Read from the fragment arguments in iniRv and sent unchanged with both the confirmation
     * request and the order creation request.
     */
    private String cartId = "";
    private Adapter adapter;
    private CAdapter cadapter;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.confirm_sure_tv)
    TextView confirmTv;
    /**
     * Latest confirmation response. It is replaced on every successful requestOrderData and stays
     * null until the first one arrives. Row binding reads the totals from it and writes each
     * shop's remark, name and phone into it, and order creation reads those values back.
     */
    private OrderSureApi.Data submitBean;
    /**
     * Order number returned by order creation, passed as "ordernum" to the success page on every
     * success path.
     */
    private String orderId = "";
    private List<OrderSureApi.Data.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Built lazily on the first coupon tap and then reused, so it keeps working on the same
     * couponlist instance.
     */
    private SelectCouponDialog couponDialog;
    /**
     * Filled only while empty, so later confirmation refreshes do not append the same coupons
     * again.
     */
    private List<OrderSureApi.Data.DataBeanX.DataBean.JuanlistBean> couponlist = new ArrayList<>();

    /**
     * Null means no coupon. Otherwise its id goes as a string into both the confirmation and order
     * creation requests, and empty is sent when none is chosen.
     */
    OrderSureApi.Data.DataBeanX.DataBean.JuanlistBean selectCoupon;

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_confirm_order, null);
        ButterKnife.bind(this, view);
        // Must stay paired with the unregister in onDestroy so the bus stops delivering to this
        // fragment once it is destroyed.
        EventBus.getDefault().register(this);
        iniTopBar();
        iniRv();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. It opens the same success page as the other paths, taking the title
     * from the first item of the first shop row in submitBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventWePay pay) {
        FRT_service_pay_sucess frt = new FRT_service_pay_sucess();
        Bundle bundle = new Bundle();
        bundle.putString("ordernum", orderId);
        bundle.putString("title", submitBean.getData().getData().get(0).getList().get(0).getTitle());
        frt.setArguments(bundle);
        // Pops this confirmation page before pushing the success page, so going back from success
        // does not return here.
        getFragmentManager().popBackStack();
        startFragment(frt);
    }

    private void iniRv() {
        // Expects a "cartId" string argument.
        cartId = getArguments().getString("cartId");
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        // First load sends no remark, no red packet and no coins; selectCoupon is still null here,
        // so no coupon id is sent either.
        requestOrderData("", "", "");
    }

    private void iniTopBar() {

        topBarLayout.setTitle("确认订单").setTextColor(Color.WHITE);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });
    }

    /**
     * Binds one row per shop entry, each with its own nested item list, editable fields and
     * discount toggles.
     */
    private class Adapter extends BaseQuickAdapter<OrderSureApi.Data.DataBeanX.DataBean, BaseViewHolder> {
        public Adapter() {
            super(R.layout.item_confirm_service_order_det);
        }

        /** Replaces the watcher that an earlier bind of this holder left on the field. */
        private void watch(EditText et, TextWatcher watcher) {
            // The watcher is stored in the field's tag under the R.id.remark_ed key. Each EditText
            // has its own tags, so the same key works for all three fields. Removing the previous
            // watcher stops a reused holder from piling up watchers that keep writing into earlier
            // rows.
            Object old = et.getTag(R.id.remark_ed);
            if (old instanceof TextWatcher) {
                et.removeTextChangedListener((TextWatcher) old);
            }
            et.addTextChangedListener(watcher);
            et.setTag(R.id.remark_ed, watcher);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderSureApi.Data.DataBeanX.DataBean item) {
            QMUILinearLayout ll = helper.getView(R.id.qm_ll);
            // Radius 20 with no shadow elevation or alpha.
            ll.setRadiusAndShadow(20, 0, 0.0f);
            // The totals, coin and red-packet figures below come from submitBean rather than item,
            // so every shop row shows the same order-wide amounts.
            Picasso.with(getContext()).load(item.getLogo()).placeholder(R.mipmap.myb_logo).into((ImageView) helper.getView(R.id.iv1));
            ((TextView) helper.getView(R.id.item_order_name_tv)).setText(item.getShop_title());
            ((TextView) helper.getView(R.id.price_tv_zong)).setText("¥" + submitBean.getData().getSum().getFsum());
            ((TextView) helper.getView(R.id.coin_tv)).setText("使用美币：" + submitBean.getData().getMer().getCoin() + "美币");
            ((TextView) helper.getView(R.id.red_tv)).setText("使用红包：¥" + submitBean.getData().getMer().getMoney());
            ((TextView) helper.getView(R.id.item_order_det_all_tv)).setText(submitBean.getData().getSum().getJfsum());

            // The label uses getContent as the spend threshold and getTitle as the amount taken
            // off. For example, content 100 and title 10 show a threshold of 100 and 10 yuan off.
            if (selectCoupon != null) {
                ((TextView) helper.getView(R.id.tv_coupon)).setText("满" + selectCoupon.getContent() + "减" + selectCoupon.getTitle() + "元");
            } else {
                ((TextView) helper.getView(R.id.tv_coupon)).setText("");
            }
            ImageView coin_cb = helper.getView(R.id.coin_cb);
            ImageView red_cb = helper.getView(R.id.red_cb);
            // A fresh CAdapter is created on every bind, so the cadapter field ends up pointing at
            // whichever row was bound last.
            RecyclerView rv = helper.getView(R.id.item_child_rv);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(cadapter = new CAdapter());
            cadapter.openLoadAnimation();
            cadapter.setNewData(item.getList());

            // Each watcher writes into the submitBean row at the holder's current position. Since
            // submitBean is replaced on refresh, the text always lands in the newest response
            // object.
            EditText remark_ed = helper.getView(R.id.remark_ed);
            watch(remark_ed, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    submitBean.getData().getData().get(helper.getPosition()).message = remark_ed.getText().toString();
                }
            });
            EditText nameEd = helper.getView(R.id.name_ed);
            watch(nameEd, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    submitBean.getData().getData().get(helper.getPosition()).address_name = nameEd.getText().toString();
                }
            });

            EditText telEd = helper.getView(R.id.tel_ed);
            watch(telEd, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    submitBean.getData().getData().get(helper.getPosition()).address_phone = telEd.getText().toString();
                }
            });
            // Copies whatever the fields hold into the newly loaded submitBean. The refresh resets
            // message to "", and the new response would otherwise lose the typed values, so this
            // keeps remark, name and phone across coin, red-packet and coupon refreshes.
            submitBean.getData().getData().get(helper.getPosition()).message = remark_ed.getText().toString();
            submitBean.getData().getData().get(helper.getPosition()).address_name = nameEd.getText().toString();
            submitBean.getData().getData().get(helper.getPosition()).address_phone = telEd.getText().toString();
            // Flips the selection, sets isCoin to "1" when selected or "" when not, then re-prices
            // while keeping the current red-packet flag.
            coin_cb.setOnClickListener(v -> {
                coin_cb.setSelected(!coin_cb.isSelected());
                if (coin_cb.isSelected()) {
                    //要是用美币
                    isCoin = "1";
                } else {
                    isCoin = "";
                }
                requestOrderData("", isMoney, isCoin);

            });
            // Same pattern for the red packet. It writes isMoney and keeps the current coin flag.
            red_cb.setOnClickListener(v -> {
                red_cb.setSelected(!red_cb.isSelected());
                if (red_cb.isSelected()) {
                    //要使用红包
                    isMoney = "1";
                } else {
                    isMoney = "";
                }
                requestOrderData("", isMoney, isCoin);
            });

            LinearLayout ll_coupon = helper.getView(R.id.ll_coupon);
            ll_coupon.setVisibility(View.VISIBLE);

            ll_coupon.setOnClickListener(v -> {

                if (couponDialog == null) {
                    couponDialog = new SelectCouponDialog(FRT_confirm_service_order.this, couponlist, new SelectCouponDialog.OnResultListener() {
                        @Override
                        public void onResult(OrderSureApi.Data.DataBeanX.DataBean.JuanlistBean selectCoupon, SelectCouponDialog couponDialog) {
                            // Stores the choice, which may be null, before re-pricing, so
                            // requestOrderData sends the new coupon id.
                            FRT_confirm_service_order.this.selectCoupon = selectCoupon;
                            if (FRT_confirm_service_order.this.selectCoupon != null) {
                                ((TextView) helper.getView(R.id.tv_coupon)).setText("满" + FRT_confirm_service_order.this.selectCoupon.getContent() + "减" + FRT_confirm_service_order.this.selectCoupon.getTitle() + "元");
                            } else {
                                ((TextView) helper.getView(R.id.tv_coupon)).setText("");
                            }

                            requestOrderData("", isMoney, isCoin);
                            couponDialog.dismiss();

                        }
                    });
                }

                couponDialog.showPopupWindow();
            });
        }
    }

    /**
     * Binds one row per item of a shop, showing image, title, price, quantity and an optional spec
     * line.
     */
    private class CAdapter extends BaseQuickAdapter<OrderSureApi.Data.DataBeanX.DataBean.ListBean, BaseViewHolder> {

        public CAdapter() {
            super(R.layout.item_c_order_det);

        }

        @Override
        protected void convert(BaseViewHolder helper, OrderSureApi.Data.DataBeanX.DataBean.ListBean item) {
            Picasso.with(getContext()).load(item.getPicUrl()).placeholder(R.mipmap.def_myb_zheng)
                    .into((QMUIRadiusImageView) helper.getView(R.id.item_c_order_det_iv));

            ((TextView) helper.getView(R.id.item_c_order_det_title_tv)).setText(item.getTitle());
            ((TextView) helper.getView(R.id.item_c_order_price_tv)).setText("¥" + item.getPrice());
            ((TextView) helper.getView(R.id.item_c_order_num_tv)).setText("x" + item.getNumber());
            // TextUtils.isEmpty treats null and "" alike, so the spec line is hidden for both.
            if (TextUtils.isEmpty(item.getJianjie())) {
                ((TextView) helper.getView(R.id.item_c_order_det_spc_tv)).setVisibility(View.GONE);
            } else {
                ((TextView) helper.getView(R.id.item_c_order_det_spc_tv)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.item_c_order_det_spc_tv)).setText(item.getJianjie());

            }
        }
    }

    @OnClick({R.id.confirm_sure_tv})
    void OnEvent(View v) {
        int id = v.getId();
        if (id == R.id.confirm_sure_tv) {
            // Any exception thrown while building or starting the request, including when
            // submitBean is still null, is shown as a toast by the catch below.
            try {
                new Gson().toJson(submitBean.getData());

                // Builds one message entry per shop row, pairing the shop id with the remark the
                // watchers stored.
                List<OrderCreatNewApi.Request.MessageBean> list = new ArrayList<>();
                for (OrderSureApi.Data.DataBeanX.DataBean item : submitBean.getData().getData()) {
                    list.add(new OrderCreatNewApi.Request.MessageBean(item.getShop_id(), item.message));
                }

                // Sends the current isMoney and isCoin flags and the coupon id, or "" when none is
                // chosen, so the created order matches the last priced confirmation.
                OrderCreatNewApi api = new OrderCreatNewApi(Hawk.get("uid")+"", cartId, "", isMoney, isCoin, "1", selectCoupon != null ? selectCoupon.getId() + "" : "", list, new AsyCallBack<OrderCreatNewApi.Data>() {
                    @Override
                    public void onFail(String json, int code) throws Exception {
                        super.onFail(json, code);
                        // The callback may arrive off the UI thread, so the toast is posted to it.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastManage.s(getContext(), json);
                            }
                        });
                    }

                    // Called only through onSuccess's UI-thread runnable. Disabling and dimming
                    // the confirm button prevents a second order creation for the same
                    // confirmation.
                    public void ononSuccess(OrderCreatNewApi.Data data) {
                        ToastManage.s(getContext(), data.getMsg());
                        orderId = data.getData();
                        confirmTv.setClickable(false);
                        confirmTv.setAlpha(0.5f);
                        // A null or empty jfsum counts as 0. For example, "0.00" parses to 0.0 and
                        // takes the direct-success branch, while "12.5" opens the pay-way dialog.
                        Double s = submitBean.getData().getSum().getJfsum() != null && !TextUtils.isEmpty(submitBean.getData().getSum().getJfsum()) ? Double.valueOf(Double.parseDouble(submitBean.getData().getSum().getJfsum())) : 0;
                        if (s.doubleValue() == 0d) {
                            //完全使用余额或者红包进行支付，直接进行支付成功的页面跳转
                            ToastManage.s(getContext(), "支付成功");
                            FRT_service_pay_sucess frt = new FRT_service_pay_sucess();
                            Bundle bundle = new Bundle();
                            bundle.putString("ordernum", orderId);
                            bundle.putString("title", submitBean.getData().getData().get(0).getList().get(0).getTitle());
                            frt.setArguments(bundle);
                            getFragmentManager().popBackStack();
                            startFragment(frt);

                            return;
                        }
                        // The dialog returns a pay-way code, and GoPay receives it together with
                        // the order number from this response.
                        PayWayDialog payWayDialog = new PayWayDialog(getContext());
                        payWayDialog.show();
                        payWayDialog.setOnDialogProductListener(new PayWayDialog.OnDialogProductListener() {
                            @Override
                            public void onDialogProduct(int payWay) {
                                payWayDialog.dismiss();
                                GoPay(payWay, data.getData());
                            }
                        });
                    }


                    @Override
                    public void onSuccess(int code, String msg, int count, OrderCreatNewApi.Data data) throws Exception {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ononSuccess(data);
                            }
                        });

                    }


                });
                api.execute(getContext(), true);

            } catch (Exception ee) {
                ToastManage.s(getContext(), ee.getMessage());
            }
        }
    }

    /**
     * Code 2 starts Alipay and code 1 starts WeChat; any other code does nothing.
     */
    private void GoPay(int payWay, String orderNums) {
        if (payWay == 2) {
            PayAliApi api = new PayAliApi(new AsyCallBack<PayAliApi.Data>() {

                public void ononSuccess(PayAliApi.Data data) {
                    // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread,
                    // and its result map is handed to mHandler under SDK_PAY_FLAG.
                    Runnable rannable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(getActivity());
                            Map<String, String> result = alipay.payV2(data.data, true);
                            Log.i("msp", result.toString());

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    Thread thread = new Thread(rannable);
                    thread.start();
                }


                @Override
                public void onSuccess(int code, String msg, int count, PayAliApi.Data data) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ononSuccess(data);
                        }
                    });
                }

                @Override
                public void onFail(String json, int code, Object attach) throws Exception {
                    super.onFail(json, code, attach);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), json);
                        }
                    });
                }
            });
            // The type string matches the pay-way code that selected this branch.
            api.type = "2";
            api.order_number = orderNums;
            api.execute(getContext(), false);

        } else if (payWay == 1) {
            PayWechatApi api = new PayWechatApi(new AsyCallBack<PayWechatApi.Data>() {
                public void ononSuccess(PayWechatApi.Data data) {

                    // Stores pay_type as "1" before launching WeChat; the value is read outside
                    // this fragment.
                    Hawk.put("pay_type", "1");
                    // Without the client installed, only a toast is shown and the order stays
                    // unpaid.
                    if (BaseApplication.getInstance().isWeixinAvilible(getContext())) {
                        WeChatPay.WeChatPay(getContext(), data.data);
                    } else {
                        ToastManage.s(getContext(), "请先安装微信");
                    }

                }

                @Override
                public void onSuccess(int code, String msg, int count, PayWechatApi.Data data) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ononSuccess(data);
                        }
                    });
                }

                @Override
                public void onFail(String json, int code, Object attach) throws Exception {
                    super.onFail(json, code, attach);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), json);
                        }
                    });
                }

            });
            api.type = "1";
            api.order_number = orderNums;
            api.execute(getContext(), false);
        }
    }

    /**
     * Each flag is "1" to apply the discount and "" to skip it. Both the confirmation refresh and
     * order creation read them, so they must reflect the current toggles.
     */
    private String isMoney = "";
    private String isCoin = "";

    /**
     * Every caller passes "" as customer_message. On success it replaces submitBean, clears each
     * row's message, seeds couponlist once and rebinds the list.
     */
    private void requestOrderData(String customer_message, String isMoney, String isCoin) {
        OrderSureApi api = null;

        api = new OrderSureApi(Hawk.get("uid")+"", cartId, customer_message, isMoney, isCoin, selectCoupon == null ? "" : selectCoupon.getId() + "", new AsyCallBack<OrderSureApi.Data>() {
            @Override
            public void onFail(String json, int code) throws Exception {
                super.onFail(json, code);
                ToastManage.s(getContext(), json);
            }

            public void ononSuccess(OrderSureApi.Data data) {
                submitBean = data;
                // Messages are cleared here, and binding then copies the current field text back
                // in.
                for (int i = 0; i < submitBean.getData().getData().size(); i++) {
                    submitBean.getData().getData().get(i).message = "";
                }
                if (couponlist.isEmpty()) {
                    // Coupons are taken only from the first shop row.
                    couponlist.addAll(submitBean.getData().getData().get(0).getJuanlist());
                }
                list = data.getData().getData();
                adapter.setNewData(list);

            }

            @Override
            public void onSuccess(int code, String msg, int count, OrderSureApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ononSuccess(data);
                    }
                });
            }
        });
        api.execute(getContext(), true);
    }

    private static final int SDK_PAY_FLAG = 1;

    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment, and it
     * receives the Alipay results posted from the payment thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Wraps the raw Alipay result map so its status can be read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastManage.s(getContext(), "支付成功");
                        FRT_service_pay_sucess frt = new FRT_service_pay_sucess();
                        Bundle bundle = new Bundle();
                        bundle.putString("ordernum", orderId);
                        bundle.putString("title", submitBean.getData().getData().get(0).getList().get(0).getTitle());
                        frt.setArguments(bundle);
                        getFragmentManager().popBackStack();
                        startFragment(frt);
                    } else {
                        // Any other status only shows a failure toast and stays on this page with
                        // the order already created.
                        ToastManage.s(getContext(), "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
