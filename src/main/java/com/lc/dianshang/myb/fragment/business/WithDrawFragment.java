/*
 * Lets a shop withdraw its balance to a bank card. The available amount is kept in money and shown
 * in tvAllMoney. It can come from the "money" argument, from the account lookup started in
 * initCreatView, or from the ShopMoneyApi balance fetched on every resume, and whichever response
 * is handled last sets the shown figure. The account lookup also pre-fills the card number, bank
 * and holder name when the server returns a saved account. Submitting checks the four inputs in
 * order, sends them through WithDrawApi, and on success replaces this screen with the withdrawal
 * history.
 */
package com.lc.dianshang.myb.fragment.business;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.ShopMoneyApi;
import com.lc.dianshang.myb.conn.WithDrawApi;
import com.lc.dianshang.myb.utils.ToastManage;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenrilio.helper.http.AsyCallBack;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class WithDrawFragment extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.tv_money_head)
    TextView tvMoneyHead;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_submit)
    MaterialButton tvSubmit;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card_bank)
    EditText etBank;
    @BindView(R.id.ll_num)
    QMUILinearLayout llNum;
    @BindView(R.id.et_money)
    EditText etMoney;

    /**
     * Available balance in yuan, used both for the display and by the tv_all shortcut; it stays 0
     * until one of the sources sets it.
     */
    double money;

    @Override
    protected void initCreatView() {
        super.initCreatView();
        toolbar.setTitle("提现").setTextColor(Color.WHITE);
        toolbar.getTitleView().setTextSize(AutoSizeUtils.sp2px(requireContext(), 18));
        toolbar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        toolbar.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.car_bg, requireContext().getTheme()));
        QMUIAlphaImageButton qmuiAlphaImageButton = toolbar.addLeftBackImageButton();
        qmuiAlphaImageButton.setImageResource(R.mipmap.ic_back_white_new);
        qmuiAlphaImageButton.setOnClickListener(v -> {
            popBackStack();
        });
        // Right-hand toolbar text button that opens the withdrawal history. Its layout params are
        // changed to wrap content, centred vertically, with 15dp side padding, a transparent
        // background and white 13sp text.
        Button tv_next = toolbar.addRightTextButton("提现明细", R.id.back);
        RelativeLayout.LayoutParams rParams = (RelativeLayout.LayoutParams) tv_next.getLayoutParams();
        tv_next.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.transparent, requireContext().getTheme()));
        rParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        rParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        tv_next.setPadding(AutoSizeUtils.dp2px(requireContext(), 15f), 0, AutoSizeUtils.dp2px(requireContext(), 15f), 0);
        rParams.addRule(RelativeLayout.CENTER_VERTICAL);
        tv_next.setLayoutParams(rParams);
        tv_next.setTextColor(Color.parseColor("#FFFFFF"));
        tv_next.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv_next.setOnClickListener(v -> {
            startFragment(new WithDrawDetailFragment());
        });
        // The argument must be a numeric string; for example, "88" shows as 88.00, while a
        // non-numeric value throws NumberFormatException here.
        if (getArguments() != null && getArguments().containsKey("money")) {
            money = Double.parseDouble(getArguments().getString("money"));
            tvAllMoney.setText("可提现金额" + String.format("%.2f", money) + "元");
        }
        // This WithDrawApi call is built with no form values, and its response is read for a saved
        // account and a price, which pre-fill the form and the balance.
        new WithDrawApi(new AsyCallBack<WithDrawApi.RespBean>() {
            @Override
            public void onSuccess(int toast, String msg, int type, WithDrawApi.RespBean respBean) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (respBean.getData() != null) {
                            // The account fields are filled only when an account number is
                            // present, so an empty server record leaves whatever the user typed
                            // untouched.
                            if (respBean.getData().getAccount() != null && !TextUtils.isEmpty(respBean.getData().getAccount())) {
                                etCardNum.setText(respBean.getData().getAccount());
                                etBank.setText(respBean.getData().getName());
                                etName.setText(respBean.getData().getReal_name());
                            }
                            // Price replaces money only when it is non-empty; the order in which
                            // this and onResume's fetch are handled decides which figure stays.
                            if (respBean.getData().getPrice() != null && !TextUtils.isEmpty(respBean.getData().getPrice())) {
                                money = Double.parseDouble(respBean.getData().getPrice());
                                tvAllMoney.setText("可提现金额" + String.format("%.2f", money) + "元");
                            }
                        }
                    }
                });
            }

            @Override
            public void onFail(String msg, int type) throws Exception {
                super.onFail(msg, type);
            }
        }).execute(requireContext(), false);
    }

    @OnClick({R.id.tv_all, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all:
                // Fills the amount with money at two decimals; for example, 120.5 becomes
                // "120.50".
                etMoney.setText(String.format("%.2f", money));
                break;
            case R.id.tv_submit:
                // The checks run in form order: card number, name, bank, then amount. The first
                // empty field shows its toast and stops the submit.
                if (TextUtils.isEmpty(etCardNum.getText().toString())) {
                    ToastManage.s(requireContext(), "请输入银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastManage.s(requireContext(), "请填写你的姓名");
                    return;
                }
                if (TextUtils.isEmpty(etBank.getText().toString())) {
                    ToastManage.s(requireContext(), "请填写开户行名称");
                    return;
                }
                if (TextUtils.isEmpty(etMoney.getText().toString())) {
                    ToastManage.s(requireContext(), "请输入提现金额");
                    return;
                }
                double amount;
                // Parsing only validates the input: "abc" shows the amount prompt, and "-3" or "0"
                // fails the next check.
                try {
                    amount = Double.parseDouble(etMoney.getText().toString());
                } catch (NumberFormatException e) {
                    ToastManage.s(requireContext(), "请输入提现金额");
                    return;
                }
                if (amount <= 0) {
                    ToastManage.s(requireContext(), "提现金额需要大于0");
                    return;
                }
                // The request sends the amount text exactly as typed ("50.0" stays "50.0"), not
                // the parsed value, and unlike the background loads this call passes true to
                // execute.
                new WithDrawApi(new AsyCallBack<WithDrawApi.RespBean>() {
                    @Override
                    public void onSuccess(int toast, String msg, int type, WithDrawApi.RespBean respBean) throws Exception {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastManage.s(requireContext(), msg);
                                // On success the server message is toasted and this screen is
                                // replaced by the history, so going back does not return to the
                                // filled form.
                                startFragmentAndDestroyCurrent(new WithDrawDetailFragment());
                            }
                        });
                    }

                    @Override
                    public void onFail(String msg, int type) throws Exception {
                        super.onFail(msg, type);
                        // Failure shows the server message and keeps the form, so the user can
                        // correct it and submit again.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastManage.s(getContext(), msg);
                            }
                        });
                    }
                }, etMoney.getText().toString(), etCardNum.getText().toString(), etName.getText().toString(), etBank.getText().toString()).execute(requireContext(), true);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the history screen refreshes the balance;
        // getYsum must hold a numeric string, or parsing throws.
        new ShopMoneyApi(new AsyCallBack<ShopMoneyApi.RespBean>() {
            @Override
            public void onSuccess(int toast, String msg, int type, ShopMoneyApi.RespBean respBean) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        money = Double.parseDouble(respBean.getData().getYsum());
                        tvAllMoney.setText("可提现金额" + String.format("%.2f", money) + "元");
                    }
                });
            }
        }).execute(requireContext(), false);
    }

    @Override
    public float getSizeInDp() {
        // Design width in dp that AutoSize scales this screen against, the same as the history
        // screen.
        return 375;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_with_draw;
    }
}
