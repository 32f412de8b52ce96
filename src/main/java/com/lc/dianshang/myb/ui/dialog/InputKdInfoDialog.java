/*
 * Collects a courier company and a tracking number in a popup, then passes both, trimmed, to a
 * listener once neither is empty. The company comes from a SelectSimpleDialog whose names are
 * fetched through QuefApi using the id given to the constructor. The selector is built on the
 * first successful fetch and cached in a field, so later taps reuse it without a new request.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.conn.QuefApi;
import com.lc.dianshang.myb.databinding.DialogInputKdInfoBinding;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class InputKdInfoDialog extends BasePopupWindow {

    DialogInputKdInfoBinding binding;
    OnEditResultListener listener;
    private SelectSimpleDialog dialog;

    Fragment fragment;
    /**
     * Filled only by the fetch callback; this is the list the cached selector shows.
     */
    List<String> names = new ArrayList<>();
    String id;

    public InputKdInfoDialog(Fragment fragment, String id, OnEditResultListener listener) {
        super(fragment);
        this.listener = listener;
        this.fragment = fragment;
        this.id = id;
        setContentView(R.layout.dialog_input_kd_info);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = DialogInputKdInfoBinding.bind(contentView);
        setKeyboardAdaptive(true);
        setAutoShowKeyboard(binding.etNum, true);
        binding.btCancel.setOnClickListener(v -> {
            dismiss();
        });

        binding.tvName.setOnClickListener(v -> {
            // Hides the keyboard first so it does not cover the selector.
            if (QMUIKeyboardHelper.isKeyboardVisible(fragment.getActivity())) {
                QMUIKeyboardHelper.hideKeyboard(binding.tvName);
            }
            if (dialog != null) {
                dialog.showPopupWindow();
            } else {
                // While dialog is still null, every tap starts a new request, so a failed fetch is
                // retried on the next tap.
                new QuefApi(new AsyCallBack<QuefApi.RespBean>() {
                    @Override
                    public void onSuccess(int toast, String info, int flag, QuefApi.RespBean bean) throws Exception {
                        for (QuefApi.RespBean.DataBean dataBean : bean.getData()) {
                            names.add(dataBean.getName());
                        }
                        // The callback's dialog parameter is the selector itself, which is closed
                        // after its choice is written to tvName.
                        dialog = new SelectSimpleDialog(fragment, names, (s, dialog) -> {
                            binding.tvName.setText(s);
                            dialog.dismiss();
                        });
                        dialog.showPopupWindow();
                    }
                }, id).execute(getContext(), true);
            }

        });
        binding.btOk.setOnClickListener(v -> {

            // The checks run in order, company then number. The first empty value shows a toast
            // and stops without calling the listener.
            if (TextUtils.isEmpty(binding.tvName.getText().toString().trim())) {
                UtilToast.show("请选择快递公司");
                return;
            }
            if (TextUtils.isEmpty(binding.etNum.getText().toString().trim())) {
                UtilToast.show("请填写物流单号");
                return;
            }

            // This click does not dismiss; the listener receives this dialog and decides when to
            // close it.
            listener.onResult(binding.tvName.getText().toString().trim(), binding.etNum.getText().toString().trim(), InputKdInfoDialog.this);
        });


    }

    @Override
    public void onShowing() {
        super.onShowing();
        binding.etNum.requestFocus();
    }

    public interface OnEditResultListener {
        void onResult(String companyName, String num, InputKdInfoDialog dialog);
    }


}
