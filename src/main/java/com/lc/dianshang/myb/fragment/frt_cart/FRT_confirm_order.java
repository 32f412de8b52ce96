/*
 * Shows the order confirmation screen for a cart and turns it into an order. requestOrderData
 * fetches a preview for cartId using the chosen address (aid) and the red-packet and coin flags.
 * The preview fills the header address, one row per shop and the footer totals, and is kept in
 * submitBean. OnSubmit sends the order with each shop's remark. If the payable sum is zero it goes
 * straight to the order list; otherwise the user picks a channel for GoPay. Alipay results return
 * through mHandler and WeChat completion through EventWePay, and both end on the order list.
 */
package com.lc.dianshang.myb.fragment.frt_cart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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
import com.lc.dianshang.myb.bean.event.EventCar;
import com.lc.dianshang.myb.bean.event.EventWePay;
import com.lc.dianshang.myb.conn.OrderCreatNewApi;
import com.lc.dianshang.myb.conn.OrderSureApi;
import com.lc.dianshang.myb.conn.PayAliApi;
import com.lc.dianshang.myb.conn.PayWechatApi;
import com.lc.dianshang.myb.fragment.frt_my.FRT_address;
import com.lc.dianshang.myb.fragment.frt_my.tab.FRT_TAB_my_order;
import com.lc.dianshang.myb.pay.PayResult;
import com.lc.dianshang.myb.pay.WeChatPay;
import com.lc.dianshang.myb.ui.dialog.PayWayDialog;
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
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class FRT_confirm_order extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    private Adapter adapter;
    @BindView(R.id.confirm_sure_tv)
    TextView sureTv;
    /**
     * Replaced by the shop list of each successful preview and given to adapter.setNewData.
     */
    private List<OrderSureApi.Data.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Read from the "cartId" argument before iniRv runs, and sent with both the preview and the
     * create-order request.
     */
    private String cartId;
    /**
     * The header's name, address and phone views are assigned in iniRv. They are filled from each
     * preview response, or right away from an address-picker result.
     */
    private TextView nameTv;
    private TextView addrTv;
    private TextView telTv;
    /**
     * Overwritten in every Adapter.convert, so it points only at the child adapter of the row
     * bound last.
     */
    private CAdapter cadapter;

    /**
     * The footer views are assigned in iniRv and rewritten after every preview response.
     */
    private TextView numTv;
    private TextView priceTv1;
    private TextView priceTv2;
    private TextView coinTv;
    private TextView redTv;
    private ImageView coinCb;
    private ImageView redCb;
    /**
     * Holds the latest successful preview and stays null until the first one arrives. OnSubmit
     * reads it, and the remark watchers write each shop's message into it.
     */
    private OrderSureApi.Data submitBean;

    /**
     * Created with the no-argument Handler constructor, so it is tied to the Looper of the thread
     * that builds the fragment. The payment thread's result is therefore handled there and not on
     * the background thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // what = 1 is the only value sent, by the Alipay thread in GoPay.
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastManage.s(getContext(), "支付成功");
                        FRT_TAB_my_order frt_tab_my_order = new FRT_TAB_my_order();
                        Bundle bundle = new Bundle();
                        bundle.putInt("po", 0);
                        frt_tab_my_order.setArguments(bundle);
                        // The confirmation screen is popped before the order list opens, so back
                        // does not return to an already submitted order. "po" = 0 is the same
                        // argument used by every path to the order list.
                        getFragmentManager().popBackStack();
                        startFragment(frt_tab_my_order);
                    } else {
                        ToastManage.s(getContext(), "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };
    /**
     * Set to "1" while the red-packet checkbox is selected and "" otherwise. It is sent with every
     * preview and with the create-order call.
     */
    private String isMoney = "";
    /**
     * Set to "1" while the coin checkbox is selected and "" otherwise. It follows the same path as
     * isMoney.
     */
    private String isCoin = "";
    /**
     * Address id, empty until onFragmentResult receives a pick. Toggling a checkbox reuses it, so
     * the chosen address is kept.
     */
    private String aid = "";

    /**
     * Requires at least one successful preview, because every step starts from submitBean.
     */
    @OnClick(R.id.confirm_sure_tv)
    void OnSubmit() {
        String s = new Gson().toJson(submitBean.getData());
        List<OrderCreatNewApi.Request.MessageBean> mes = new ArrayList<>();
        // Builds one MessageBean per shop, pairing its shop_id with the remark that the row's
        // watcher stored in bean.message.
        for (OrderSureApi.Data.DataBeanX.DataBean bean : submitBean.getData().getData()) {
            OrderCreatNewApi.Request.MessageBean b = new OrderCreatNewApi.Request.MessageBean(bean.getShop_id(), bean.message);
            mes.add(b);
        }
        new OrderCreatNewApi(Hawk.get("uid") + "", cartId, aid, isMoney, isCoin, "1", "", mes, new AsyCallBack<OrderCreatNewApi.Data>() {
            @Override
            public void onFail(String toast, int code) throws Exception {
                super.onFail(toast, code);
                // UI work is wrapped in runOnUiThread so it runs on the main thread whatever
                // thread delivers the callback.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                    }
                });
            }

            @Override
            public void onSuccess(int code, String msg, int status, OrderCreatNewApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(),  data.getMsg());
                        String order_sn = data.getData();
                        // Disables the submit button once the order exists, so another tap cannot
                        // create a second order for the same cart; half alpha shows the disabled
                        // state.
                        sureTv.setClickable(false);
                        sureTv.setAlpha(0.5f);
                        // Notifies EventBus subscribers of EventCar before leaving the screen.
                        EventBus.getDefault().post(new EventCar(true));
                        // A null or empty jfsum counts as 0, otherwise it is parsed. For example,
                        // "0.00" parses to 0.0 and skips payment, while "12.5" opens the payment
                        // dialog. A non-numeric value would make parseDouble throw.
                        if ((submitBean.getData().getSum().getJfsum() == null || TextUtils.isEmpty(submitBean.getData().getSum().getJfsum()) ? 0 : Double.parseDouble(submitBean.getData().getSum().getJfsum())) == 0) {
                            //NO PAY
                            ToastManage.s(getContext(), "支付成功");
                            FRT_TAB_my_order frt_tab_my_order = new FRT_TAB_my_order();
                            Bundle bundle = new Bundle();
                            bundle.putInt("po", 0);
                            frt_tab_my_order.setArguments(bundle);
                            getFragmentManager().popBackStack();
                            startFragment(frt_tab_my_order);
                        } else {
                            PayWayDialog dialog = new PayWayDialog(getContext());
                            dialog.show();
                            dialog.setOnDialogProductListener(new PayWayDialog.OnDialogProductListener() {
                                @Override
                                public void onDialogProduct(int i) {
                                    dialog.dismiss();
                                    // The dialog's index goes straight to GoPay, where 1 means
                                    // WeChat and 2 means Alipay.
                                    GoPay(i, order_sn);
                                }
                            });
                        }
                    }
                });



            }
        }).execute(getContext(), true);
    }

    /**
     * i selects the channel: 2 is Alipay and 1 is WeChat. Any other value makes no request. Both
     * branches ask the server for payment data tied to order_sn.
     */
    private void GoPay(int i, String order_sn) {
        if (i == 2) {//ali
            PayAliApi api = new PayAliApi(new AsyCallBack<PayAliApi.Data>() {
                @Override
                public void onSuccess(int code, String msg, int status, PayAliApi.Data data) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final String orderInfo = data.data;   // 订单信息
                            // payV2 runs on a new thread rather than the main thread. Its result
                            // Map is wrapped in a message with what = 1 and handed to mHandler for
                            // the success or failure toast and navigation.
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
                public void onFail(String toast, int code, Object extra) throws Exception {
                    super.onFail(toast, code, extra);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), toast);
                        }
                    });
                }
            });
            // type "2" matches the Alipay branch, and order_number links the payment to the order
            // just created.
            api.type = "2";
            api.order_number = order_sn;
            api.execute(getContext(), false);
        } else if (i == 1) {//wechat
            PayWechatApi api = new PayWechatApi(new AsyCallBack<PayWechatApi.Data>() {
                @Override
                public void onSuccess(int code, String msg, int status, PayWechatApi.Data data) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // "1" is stored under "pay_type" before the WeChat launch. The WeChat
                            // outcome does not come back through mHandler; this screen leaves
                            // through onMessageEvent when an EventWePay arrives.
                            Hawk.put("pay_type", "1");
                            if (BaseApplication.getInstance().isWeixinAvilible(getContext())) {
                                WeChatPay.WeChatPay(getContext(), data.data);
                            } else {
                                ToastManage.s(getContext(), "请先安装微信");
                            }
                        }
                    });
                }

                @Override
                public void onFail(String msg, int code, Object extra) throws Exception {
                    super.onFail(msg, code, extra);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), msg);
                        }
                    });
                }
            });
            // type "1" matches the WeChat branch.
            api.type = "1";
            api.order_number = order_sn;
            api.execute(getContext(), false);
        }
    }


    /**
     * Order matters here: the views must be bound and cartId read before iniRv, because iniRv
     * fires the first preview request, which uses cartId and the header and footer views.
     */
    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_confirm_order, null);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        cartId = getArguments().getString("cartId");
        iniTopBar();
        iniRv();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreateView, so a destroyed fragment no longer receives
        // EventWePay.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread and performs the same pop-then-open navigation as a successful
     * Alipay payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventWePay event) {
        FRT_TAB_my_order frt_tab_my_order = new FRT_TAB_my_order();
        Bundle bundle = new Bundle();
        bundle.putInt("po", 0);
        frt_tab_my_order.setArguments(bundle);
        getFragmentManager().popBackStack();
        startFragment(frt_tab_my_order);
    }

    /**
     * Builds the list with a header and footer, then starts the first preview. The header is
     * adapter position 0, so each shop row sits one position after its index in the data list.
     */
    private void iniRv() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter = new Adapter());
        adapter.setFooterViewAsFlow(true);
        adapter.setHeaderViewAsFlow(true);
        //header
        View head = View.inflate(getContext(), R.layout.header_confirm_order_det, null);
        QMUILinearLayout qmll = (QMUILinearLayout) head.findViewById(R.id.qmll);
        qmll.setRadiusAndShadow(20, 0, 0);
        // Opens the address picker with "form" = "order" and request code 123. The chosen address
        // comes back in onFragmentResult.
        qmll.setOnClickListener(v -> {
            FRT_address f = new FRT_address();
            Bundle bundle = new Bundle();
            bundle.putString("form", "order");
            f.setArguments(bundle);
            startFragmentForResult(f, 123);
        });
        nameTv = head.findViewById(R.id.header_order_det_name_tv);
        addrTv = head.findViewById(R.id.header_order_det_address_tv);
        telTv = head.findViewById(R.id.header_order_det_tel_tv);
        adapter.addHeaderView(head);

        //footer
        View footer = View.inflate(getContext(), R.layout.footer_confirm_order, null);
        priceTv2 = footer.findViewById(R.id.item_order_det_all_tv);
        priceTv1 = footer.findViewById(R.id.footer_all_price_tv);
        coinTv = footer.findViewById(R.id.footer_coin_tv);
        coinCb = footer.findViewById(R.id.footer_coin_cb);
        redTv = footer.findViewById(R.id.footer_red_tv);
        redCb = footer.findViewById(R.id.footer_red_cb);
        numTv = footer.findViewById(R.id.footer_num_tv);

        // Flips the coin checkbox and reloads the preview with the current aid and both flags, so
        // the totals always reflect both discount choices together.
        coinCb.setOnClickListener(v -> {
            coinCb.setSelected(!coinCb.isSelected());
            if (coinCb.isSelected()) {
                isCoin = "1";
            } else
                isCoin = "";
            requestOrderData(aid, isMoney, isCoin);
        });
        // Same as the coin toggle, but for the red-packet flag.
        redCb.setOnClickListener(v -> {
            redCb.setSelected(!redCb.isSelected());
            if (redCb.isSelected()) {
                isMoney = "1";
            } else
                isMoney = "";
            requestOrderData(aid, isMoney, isCoin);
        });

        adapter.addFooterView(footer);

        // The first load has no address and no discounts.
        requestOrderData("", "", "");
    }

    /**
     * Every RESULT_OK result that carries an Intent is treated as an address pick, whatever its
     * request code.
     */
    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The header is filled at once from the extras. The reload below then replaces it
                // with the address from the server's response.
                aid = data.getStringExtra("id");
                nameTv.setText(data.getStringExtra("name"));
                telTv.setText(data.getStringExtra("tel"));
                addrTv.setText(data.getStringExtra("addr"));

                requestOrderData(aid, isMoney, isCoin);
            }
        }
    }

    /**
     * id is the address id, i the red-packet flag and c the coin flag. The caller passes the
     * current field values, so the fields and the request stay in step.
     */
    private void requestOrderData(String id, String i, String c) {
        new OrderSureApi(Hawk.get("uid") + "", cartId, id, i, c, new AsyCallBack<OrderSureApi.Data>() {
            @Override
            public void onFail(String toast, int code) throws Exception {
                super.onFail(toast, code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                        // This Handler is created inside runOnUiThread, so it uses the main
                        // Looper. The 2000 ms delay leaves the error toast on screen before
                        // EventCar is posted and the screen is popped.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new EventCar(true));
                                popBackStack();
                            }
                        }, 2000);
                    }
                });

            }

            @Override
            public void onSuccess(int code, String msg, int status, OrderSureApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OrderSureApi.Data previous = submitBean;
                        submitBean = data;
                        // Each reload brings new bean objects, so remarks are carried over from
                        // the previous response by shop, or start empty.
                        // afterTextChanged writes new input into the current submitBean.
                        for (int j = 0; j < submitBean.getData().getData().size(); j++) {
                            OrderSureApi.Data.DataBeanX.DataBean bean = submitBean.getData().getData().get(j);
                            String remark = "";
                            if (previous != null) {
                                for (OrderSureApi.Data.DataBeanX.DataBean old : previous.getData().getData()) {
                                    // If the previous response has the same shop twice, the last
                                    // one with a non-null message wins. For example, with old
                                    // shops A "wrap it" and B with no message, and new shops A, B
                                    // and C, the results are "wrap it", "" and "".
                                    if (Objects.equals(old.getShop_id(), bean.getShop_id()) && old.message != null) {
                                        remark = old.message;
                                    }
                                }
                            }
                            bean.message = remark;
                        }
                        Objects.toString(data.getData().getAddress());
                        // An absent address or an id of 0 means there is no address. Alpha 0 hides
                        // name and phone but keeps their space, and the address line shows a
                        // prompt instead.
                        if (data.getData().getAddress() == null || data.getData().getAddress().getId() == 0) {
                            nameTv.setAlpha(0);
                            telTv.setAlpha(0);
                            addrTv.setText("请添加收货地址");
                        } else {
                            nameTv.setAlpha(1);
                            telTv.setAlpha(1);
                            OrderSureApi.Data.DataBeanX.AddressBean address = data.getData().getAddress();
                            nameTv.setText(address.getName());
                            telTv.setText(address.getPhone());
                            String ddr = address.getArea_info() + address.getAddress();
                            addrTv.setText(ddr);
                        }
                        list = data.getData().getData();
                        // Resetting the data rebinds every row, and that re-runs the remark
                        // watcher setup in convert.
                        adapter.setNewData(list);
                        int num = 0;
                        // Adds each shop's sumnum: "2" and "3" give "共5件". A value that is not an
                        // integer would make parseInt throw.
                        for (int i = 0; i < list.size(); i++) {
                            num = num + Integer.parseInt(list.get(i).getSumnum());
                        }

                        // The footer shows fsum as the overall price and jfsum separately. jfsum
                        // is the value OnSubmit tests for zero.
                        priceTv1.setText("¥" + data.getData().getSum().getFsum());
                        coinTv.setText("使用美币：" + data.getData().getMer().getCoin() + "美币");
                        redTv.setText("使用红包：¥" + data.getData().getMer().getMoney());
                        numTv.setText("共" + num + "件");
                        priceTv2.setText(data.getData().getSum().getJfsum());
                    }
                });

            }
        }).execute(getContext(), true);
    }

    private void iniTopBar() {
        topBarLayout.setTitle("确认订单").setTextColor(Color.WHITE);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        // The back button pops this screen without creating an order.
        topBarLayout.addLeftBackImageButton().setOnClickListener(view -> popBackStack());
    }

    /**
     * One row per shop. Each row has a logo, title, freight and item count, a nested product list
     * and a remark field.
     */
    private class Adapter extends BaseQuickAdapter<OrderSureApi.Data.DataBeanX.DataBean, BaseViewHolder> {


        public Adapter() {
            super(R.layout.item_confirm_order_det_1);

        }

        @Override
        protected void convert(BaseViewHolder helper, OrderSureApi.Data.DataBeanX.DataBean item) {
            QMUILinearLayout qmll = (QMUILinearLayout) helper.getView(R.id.qm_ll);
            qmll.setRadiusAndShadow(20, 0, 0);
            Picasso.with(getContext()).load(item.getLogo()).placeholder(R.mipmap.myb_logo).into((ImageView) helper.getView(R.id.iv1));
            ((TextView) helper.getView(R.id.item_order_name_tv)).setText(item.getShop_title());
            // Freight type "2" shows the free-shipping text; any other or null type shows the
            // freight amount.
            if (item.getFreight_type() != null && item.getFreight_type().equals("2")) {
                ((TextView) helper.getView(R.id.express_tv)).setText("免邮费");
            } else {
                ((TextView) helper.getView(R.id.express_tv)).setText("¥" + item.getFreight());
            }
            ((TextView) helper.getView(R.id.num_tv)).setText("共" + item.getSumnum() + "件");
            ((TextView) helper.getView(R.id.item_order_det_all_tv)).setText(item.getShopsumf());
            RecyclerView rv = helper.getView(R.id.item_child_rv);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            // Each bind makes a new child adapter and fills it with that shop's product list.
            rv.setAdapter(cadapter = new CAdapter());
            cadapter.openLoadAnimation();
            cadapter.setNewData(item.getList());

            EditText customerEt = helper.getView(R.id.remark_ed);
            // Rows are recycled, so the watcher from the row's previous bind is kept in a tag and
            // removed first. Without this, typing would also run older watchers and write the text
            // into other shops' entries.
            Object oldWatcher = customerEt.getTag(R.id.remark_ed);
            if (oldWatcher instanceof TextWatcher) {
                customerEt.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // position is offset by the header view
                    submitBean.getData().getData().get(helper.getPosition() - 1).message = customerEt.getText().toString();
                }
            };
            customerEt.addTextChangedListener(watcher);
            customerEt.setTag(R.id.remark_ed, watcher);
        }
    }

    /**
     * Binds one product line per item: image, title, price, quantity and attributes.
     */
    private class CAdapter extends BaseQuickAdapter<OrderSureApi.Data.DataBeanX.DataBean.ListBean, BaseViewHolder> {
        public CAdapter() {
            super(R.layout.item_c_order_det);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderSureApi.Data.DataBeanX.DataBean.ListBean item) {
            Picasso.with(getContext()).load(item.getPicUrl()).placeholder(R.mipmap.myb_logo).into((QMUIRadiusImageView) helper.getView(R.id.item_c_order_det_iv));
            ((TextView) helper.getView(R.id.item_c_order_det_title_tv)).setText(item.getTitle());
            ((TextView) helper.getView(R.id.item_c_order_price_tv)).setText("¥" + item.getPrice());
            ((TextView) helper.getView(R.id.item_c_order_num_tv)).setText("x" + item.getNumber());
            ((TextView) helper.getView(R.id.item_c_order_det_spc_tv)).setText(item.getAttr());
        }
    }
}
