package com.lc.dianshang.myb.fragment.business;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.CjuanLimitApi;
import com.lc.dianshang.myb.databinding.FragmentCreatLimitCouponBinding;
import com.lc.dianshang.myb.utils.ToastManage;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Form for creating a limited (满减) coupon: amount, minimum spend, start date, end date and count.
 * All five must be non-empty, and the end date must not be before the start date, before the
 * request is sent.
 */
public class CreatLimitCouponFragment extends BaseFrt {

    private FragmentCreatLimitCouponBinding binding;
    Calendar startDate;
    Calendar endDate;

    @Override
    protected View onCreateView() {
        binding = FragmentCreatLimitCouponBinding.inflate(getLayoutInflater());
        binding.llStartTime.setOnClickListener(this::onClick);
        binding.llEndTime.setOnClickListener(this::onClick);
        binding.tvSubmit.setOnClickListener(this::onClick);
        return binding.getRoot();
    }

    public void onClick(View view) {
        if (view == binding.llStartTime) {
            // Start date: from today to ten years ahead.
            Calendar min = Calendar.getInstance();
            Calendar max = Calendar.getInstance();
            max.add(Calendar.YEAR, 10);
            showDatePicker(startDate, min, max, binding.tvStartTime, c -> {
                // Valid from the start of the chosen day
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                startDate = c;
            });
        } else if (view == binding.llEndTime) {
            // End date: from the start date (or today) to ten years ahead.
            Calendar min = Calendar.getInstance();
            if (startDate != null && startDate.after(min))
                min = (Calendar) startDate.clone();
            Calendar max = Calendar.getInstance();
            max.add(Calendar.YEAR, 10);
            showDatePicker(endDate, min, max, binding.tvEndTime, c -> {
                // Valid until the end of the chosen day
                c.set(Calendar.HOUR_OF_DAY, 23);
                c.set(Calendar.MINUTE, 59);
                c.set(Calendar.SECOND, 59);
                c.set(Calendar.MILLISECOND, 0);
                endDate = c;
            });
        } else if (view == binding.tvSubmit) {
            // The fields are checked in the order shown. The first empty one shows its own hint as
            // the toast, and nothing is sent. The numbers are sent as entered.
            if (TextUtils.isEmpty(binding.etMoney.getText().toString())) {
                ToastManage.s(requireContext(), binding.etMoney.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(binding.etMoneyLimit.getText().toString())) {
                ToastManage.s(requireContext(), binding.etMoneyLimit.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(binding.tvStartTime.getText().toString())) {
                ToastManage.s(requireContext(), binding.tvStartTime.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(binding.tvEndTime.getText().toString())) {
                ToastManage.s(requireContext(), binding.tvEndTime.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(binding.etNum.getText().toString())) {
                ToastManage.s(requireContext(), binding.etNum.getHint().toString());
                return;
            }
            if (endDate.before(startDate)) {
                ToastManage.s(requireContext(), "结束时间不能早于开始时间");
                return;
            }
            creatCoupon();
        }
    }

    private interface OnPicked {
        void onPicked(Calendar c);
    }

    /**
     * Same picker as the free coupon's end date: year, month and day only, opened on the previous
     * choice or on today. The label and the picked Calendar are set together, so a non-empty label
     * means its Calendar is non-null.
     */
    private void showDatePicker(Calendar selected, Calendar min, Calendar max, TextView label, OnPicked onPicked) {
        // Hides the keyboard first so it does not stay over the date picker.
        if (QMUIKeyboardHelper.isKeyboardVisible(requireActivity()))
            QMUIKeyboardHelper.hideKeyboard(binding.etMoney);
        if (selected == null || selected.before(min))
            selected = (Calendar) min.clone();
        TimePickerView pv = new TimePickerBuilder(requireContext(), (date, v1) -> {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            onPicked.onPicked(c);
            label.setText(getTime(date));
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("\u53d6\u6d88")//取消按钮文字
                .setSubmitText("\u786e\u5b9a")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("\u8bf7\u9009\u62e9\u65e5\u671f")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(0xFF333333)//标题文字颜色
                .setSubmitColor(0xFF666666)//确定按钮文字颜色
                .setCancelColor(0xFF666666)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selected)//初始选中日期
                .setRangDate(min, max)
                .setLabel("\u5e74", "\u6708", "\u65e5", "\u65f6", "\u5206", "\u79d2")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        pv.show(true);
    }

    /**
     * Both dates are sent as strings of whole seconds, as the free coupon sends its end date: the
     * start as 00:00:00 and the end as 23:59:59 of the chosen days.
     * Success toasts the server message and leaves the coupon screen.
     */
    private void creatCoupon() {
        new CjuanLimitApi(new AsyCallBack<CjuanLimitApi.RespBean>() {

            @Override
            public void onSuccess(int code, String toast, int flag, CjuanLimitApi.RespBean respBean) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(requireContext(), toast);
                        onBackPressed();
                    }
                });
            }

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
        },
                binding.etMoney.getText().toString(), binding.etMoneyLimit.getText().toString(),
                binding.etNum.getText().toString(),
                String.valueOf(startDate.getTime().getTime() / 1000L),
                String.valueOf(endDate.getTime().getTime() / 1000L)).execute(requireContext(), true);
    }

    private String getTime(Date date) {
        // Only used for display. The request uses the picked Calendars, not this text.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(date);
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
