/*
 * Collects a red packet total amount and count in a bottom sheet, and mirrors the typed amount
 * into a label as it changes. On pay it checks both fields before handing the raw strings to the
 * listener. Close and pay clicks both go through OnClick, which does nothing until setListener has
 * been called.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.utils.RuleCheckUtils;
import com.lc.dianshang.myb.utils.ToastManage;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

public class RedbagDialog extends QMUIBottomSheet {

    @BindView(R.id.money_ed)
    EditText moneyEd;
    @BindView(R.id.num_ed)
    EditText numEd;
    @BindView(R.id.money_tv)
    TextView moneyTv;

    private OnLlClickListener listener;

    public void setListener(OnLlClickListener listener) {
        this.listener = listener;
    }

    public RedbagDialog(Context context) {
        super(context);
        addContentView(R.layout.dialog_redbag);
        ButterKnife.bind(this);

        moneyEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the label always shows the amount text exactly as
                // typed.
                moneyTv.setText(moneyEd.getText().toString());
            }
        });
    }

    @OnClick({R.id.close_tv, R.id.pay_tv})
    void OnClick(View v) {
        // With no listener even the close button is ignored, so the sheet cannot be closed this
        // way.
        if (listener == null) return;
        switch (v.getId()) {
            case R.id.close_tv:
                listener.onClose();
                break;
            case R.id.pay_tv:
                try {
                    RuleCheckUtils.checkEmpty(moneyEd.getText().toString(), "请输入红包金额");
                    RuleCheckUtils.checkEmpty(numEd.getText().toString(), "请输入红包个数");

                    // Non-numeric input throws NumberFormatException, which the catch below turns
                    // into a toast of its message.
                    Double money = Double.parseDouble(moneyEd.getText().toString());
                    // mons is the smallest allowed total at one cent per packet. Example: amount
                    // 0.3 with 31 packets gives 31 cents against 30, so it is rejected.
                    Double mons = 0.01 * Integer.parseInt(numEd.getText().toString());

                    // compared in cents, so 0.35 for 35 packets is enough
                    if (Math.round(mons * 100) > Math.round(money * 100)) {
                        ToastManage.s(getContext(), "单个红包金额不低于0.01");
                        return;
                    }

                    // The listener receives the original text, not the parsed numbers.
                    listener.onPay(moneyEd.getText().toString(), numEd.getText().toString());
                } catch (Exception e) {
                    ToastManage.s(getContext(), e.getMessage());
                }
                break;
        }
    }

    public interface OnLlClickListener {
        void onClose();

        void onPay(String money, String num);
    }
}
