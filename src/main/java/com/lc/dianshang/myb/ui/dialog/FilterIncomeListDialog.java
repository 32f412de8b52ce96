/*
 * Shows a filter popup with a number field and two mutually exclusive toggle buttons. On confirm
 * it hands the trimmed number and the toggle state to a listener. isCome holds the state: 0 for
 * neither button, 1 for the income button, 2 for the other. Every toggle change goes through
 * setUpButtons so the colors track the state. Cancel only dismisses, and confirm leaves dismissing
 * to the listener.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.databinding.DialogIncomeListFilterBinding;

import razerdp.basepopup.BasePopupWindow;

public class FilterIncomeListDialog extends BasePopupWindow {

    DialogIncomeListFilterBinding binding;
    /**
     * Starts at 0, so neither button is highlighted when the popup first shows.
     */
    int isCome = 0;
    OnEditResultListener listener;

    public FilterIncomeListDialog(Fragment fragment, OnEditResultListener listener) {
        super(fragment);

        this.listener = listener;

        setContentView(R.layout.dialog_income_list_filter);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = DialogIncomeListFilterBinding.bind(contentView);
        setBackgroundColor(Color.parseColor("#8f000000"));
        setAutoShowKeyboard(binding.etNum, true);
        setUpButtons();
        setAlignBackground(true);

        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        binding.btIncome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a highlighted button clears it; otherwise it takes over from the other
                // button. From 2, a tap here gives 1, and a second tap gives 0.
                if (isCome == 1) {
                    isCome = 0;
                } else {
                    isCome = 1;
                }
                setUpButtons();
            }
        });
        binding.btUncome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCome == 2) {
                    isCome = 0;
                } else {
                    isCome = 2;
                }
                setUpButtons();
            }
        });
        binding.tvSure.setOnClickListener(v -> {
            listener.onResult(binding.etNum.getText().toString().trim(), isCome, FilterIncomeListDialog.this);
        });


    }

    private void setUpButtons() {
        // Repaints both buttons from isCome. The active button gets white text on an orange tint
        // and the other gets grey text on a light tint. With 0, both buttons show the inactive
        // look.
        binding.btIncome.setTextColor(Color.parseColor(isCome == 1 ? "#FFFFFF" : "#999999"));
        binding.btUncome.setTextColor(Color.parseColor(isCome == 2 ? "#FFFFFF" : "#999999"));
        binding.btIncome.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(isCome == 1 ? "#FF5927" : "#F7F7F7")));
        binding.btUncome.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(isCome == 2 ? "#FF5927" : "#F7F7F7")));
    }

    @Override
    public void onShowing() {
        super.onShowing();
        binding.etNum.requestFocus();
    }

    public interface OnEditResultListener {
        void onResult(String num, int isCome, FilterIncomeListDialog dialog);
    }


}
