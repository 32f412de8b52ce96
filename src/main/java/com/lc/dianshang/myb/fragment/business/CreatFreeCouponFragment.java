/*
 * Form for creating a free coupon from a name, an end date, a quantity and a tips text. Tapping
 * the end-time row hides the keyboard and opens a year-month-day picker limited to the span from
 * now to ten years ahead. The chosen date is stored in selectedDate and shown as yyyy.MM.dd.
 * Submit checks the four fields in order, then creatCoupon sends them through CjuanFreeApi. On
 * success it shows a toast and goes back; on failure it shows a toast with the returned message.
 */
package com.lc.dianshang.myb.fragment.business;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.button.MaterialButton;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.CjuanFreeApi;
import com.lc.dianshang.myb.utils.ToastManage;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.fenrilio.helper.http.AsyCallBack;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CreatFreeCouponFragment extends BaseFrt {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_end_time)
    QMUILinearLayout llEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_tips)
    EditText etTips;
    @BindView(R.id.tv_submit)
    MaterialButton tvSubmit;
    /**
     * Null until the picker first opens. Submit goes on only when tvEndTime has text, and the
     * picker callback sets that text together with this field.
     */
    Calendar selectedDate;
    @Override
    protected void initCreatView() {
        super.initCreatView();

    }

    @OnClick({R.id.ll_end_time,R.id.tv_submit})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.ll_end_time:
                // Hides the keyboard so it does not cover the picker.
                if (QMUIKeyboardHelper.isKeyboardVisible(requireActivity()))
                    QMUIKeyboardHelper.hideKeyboard(etName);
                // The first open starts on the current date; later opens return to the last date
                // chosen.
                if (selectedDate == null)
                    selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                // The picker allows dates from now up to the same day ten years later.
                endDate.add(Calendar.YEAR,10);
                TimePickerView pv = new TimePickerBuilder(requireContext(), (date, v1) -> {
                    // Assigns a new Calendar instead of changing the old one, so the next picker
                    // starts from the chosen date.
                    Calendar c =Calendar.getInstance();
                    c.setTime(date);
                    selectedDate=c;
                    tvEndTime.setText(getTime(date));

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
                        .setDate(selectedDate)//初始选中日期
                        .setRangDate(startDate,endDate)
                        .setLabel("\u5e74","\u6708","\u65e5","\u65f6","\u5206","\u79d2")
                        .isCenterLabel(false)
                        .isDialog(false)
                        .build();
                pv.show(true);
                break;
            case R.id.tv_submit:
                // Stops at the first empty field and shows that field's hint as the toast. Text
                // made only of spaces counts as filled, because isEmpty checks length only.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastManage.s(requireContext(),etName.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    ToastManage.s(requireContext(),tvEndTime.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(etNum.getText().toString())) {
                    ToastManage.s(requireContext(),etNum.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(etTips.getText().toString())) {
                    ToastManage.s(requireContext(),etTips.getHint().toString());
                    return;
                }
                creatCoupon();
                break;

        }
    }

    /**
     * The result callbacks post their UI work through runOnUiThread before showing toasts or
     * navigating.
     */
    private void creatCoupon() {
        // The end date is sent as whole seconds: getTime returns milliseconds, and /1000L drops
        // the remainder, so 1,700,000,000,999 ms becomes "1700000000".
        new CjuanFreeApi(new AsyCallBack<CjuanFreeApi.RespBean>(){

            @Override
            public void onSuccess(int code, String toast, int flag, CjuanFreeApi.RespBean respBean) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(requireContext(),toast);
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
                        ToastManage.s(getContext(),toast);
                    }
                });
            }
        },
                etName.getText().toString(),etNum.getText().toString(),
                String.valueOf(selectedDate.getTime().getTime()/1000L),etTips.getText().toString()).execute(requireContext(),true);
    }
    private String getTime(Date date) {
        // Formats with the device's default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(date);
    }
    @Override
    public float getSizeInDp() {
        return 375;
    }
    @Override
    protected int setLayout() {
        return R.layout.fragment_creat_free_coupon;
    }
}
