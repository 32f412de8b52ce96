/*
 * Withdrawal request form. The balance string passed in the "money" argument is appended to tv and
 * used as the upper limit. Ontixian checks the name, phone, payment account and amount, compares
 * the amount with the balance, and then sends StoreTixianApi; success toasts the server message
 * and goes back. A TextWatcher on moneyEd keeps the amount to two decimals and tidies leading
 * zeros and a bare dot while the user types.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.StoreTixianApi;
import com.lc.dianshang.myb.utils.RuleCheckUtils;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenrilio.helper.http.AsyCallBack;

public class FRT_income_withdraw extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.income_withdraw_name_ed)
    EditText nameEd;
    @BindView(R.id.income_withdraw_tel_ed)
    EditText telEd;
    @BindView(R.id.income_withdraw_zhi_ed)
    EditText zhiEd;
    @BindView(R.id.income_withdraw_money_ed)
    EditText moneyEd;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * An empty or null balance gives a limit of 0, so any positive amount is refused.
     */
    private String money = "";

    @OnClick(R.id.income_withdraw_tixian_tv)
    void Ontixian() {
        try {
            RuleCheckUtils.checkEmpty(nameEd.getText().toString(), "请输入姓名");
            RuleCheckUtils.checkEmpty(telEd.getText().toString(), "请输入手机号码");
            RuleCheckUtils.checkPhoneRegex(telEd.getText().toString());
            RuleCheckUtils.checkEmpty(zhiEd.getText().toString(), "请输入支付宝账号");
            RuleCheckUtils.checkEmpty(moneyEd.getText().toString(), "请输入提现金额");
            Double d = 0.0;
            // Non-numeric text makes parseDouble throw, and the catch at the end shows its message
            // as a toast. Example: balance "50.00" and amount "60" give 60.0 > 50.0, so no request
            // is sent.
            Double d1 = Double.parseDouble(moneyEd.getText().toString());
            if (!TextUtils.isEmpty(money)) {
                d = Double.parseDouble(money);
            }
            // An amount equal to the balance passes; only a larger one is refused.
            if (d1 > d) {
                ToastManage.s(getContext(), "你没有那么多钱");
                return;
            }
            // The callback is a raw AsyCallBack, so data arrives as Object and is not read. Only
            // msg is shown.
            new StoreTixianApi("" + Hawk.get("uid"), moneyEd.getText().toString(), nameEd.getText().toString(), telEd.getText().toString(), zhiEd.getText().toString(), new AsyCallBack() {
                @Override
                public void onFail(String toast, int back_code) throws Exception {
                    super.onFail(toast, back_code);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), toast);
                        }
                    });
                }

                @Override
                public void onSuccess(int code, String msg, int back_code, Object data) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), msg);
                            popBackStack();
                        }
                    });
                }
            }).execute(getContext(), true);
        } catch (Exception e) {
            ToastManage.s(getContext(), e.getMessage());
        }
    }

    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_income_withdraw, null);
        ButterKnife.bind(this, view);
        // The caller must set arguments with a "money" entry, as FRT_income does.
        money = getArguments().getString("money");
        tv.append(money);
        iniTopBar();
        iniView();
        return view;
    }

    private void iniView() {
//        设置小数
        moneyEd.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: "12.345" has 3 digits after the dot, more than DECIMAL_DIGITS, so it is
                // cut to "12.34" and the cursor is put at the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                        s = s.toString()
                                .subSequence(0,
                                        s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        // setText here calls this watcher again with the shortened text, which
                        // then passes this check unchanged.
                        moneyEd.setText(s);
                        moneyEd.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    moneyEd.setText(s);
                    moneyEd.setSelection(2);
                }

                // A leading 0 followed by anything but a dot is cut back to "0". For example,
                // typing "05" leaves "0", while "0.5" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        moneyEd.setText(s.subSequence(0, 1));
                        moneyEd.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Number of digits kept after the decimal point in moneyEd.
     */
    private static final int DECIMAL_DIGITS = 2;

    private void iniTopBar() {
        topBarLayout.setTitle("申请提现").setTextColor(Color.WHITE);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftBackImageButton().setOnClickListener(view -> {
            popBackStack();
        });
    }
}
