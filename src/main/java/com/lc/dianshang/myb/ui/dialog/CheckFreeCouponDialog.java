/*
 * Pop-up that asks for a free coupon code, opening the keyboard on its input. When confirmed, it
 * passes the trimmed code and the dialog itself to the listener. Cancel only dismisses.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.databinding.DialogCheckFreeCouponBinding;
import com.fenrilio.helper.util.UtilToast;

import razerdp.basepopup.BasePopupWindow;

public class CheckFreeCouponDialog extends BasePopupWindow {

    public interface OnEditResultListener {
        void onResult(String result, CheckFreeCouponDialog dialog);
    }

    DialogCheckFreeCouponBinding binding;
    OnEditResultListener listener;

    public CheckFreeCouponDialog(Fragment context, OnEditResultListener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.dialog_check_free_coupon);
    }

    @Override
    public void onViewCreated(View contentView) {
        // The binding comes from the view passed to this callback, so it is null until this runs.
        binding = DialogCheckFreeCouponBinding.bind(contentView);
        setKeyboardAdaptive(true);
        setAutoShowKeyboard(binding.etNum, true);
        binding.btCancel.setOnClickListener(v -> dismiss());
        binding.btOk.setOnClickListener(v -> {
            // A blank or whitespace-only entry shows a toast and keeps the dialog open. A valid
            // entry does not dismiss here either; the listener gets the dialog reference to close
            // it.
            if (TextUtils.isEmpty(binding.etNum.getText().toString().trim())) {
                UtilToast.show("请填写需要核销的免费券码");
                return;
            }
            listener.onResult(binding.etNum.getText().toString().trim(), this);
        });
    }

    @Override
    public void onShowing() {
        super.onShowing();
        // Focus is requested on every showing so the code field is ready for typing.
        binding.etNum.requestFocus();
    }
}
