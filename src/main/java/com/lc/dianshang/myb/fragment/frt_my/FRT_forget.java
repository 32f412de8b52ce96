/*
 * Password reset screen: the user enters a phone number, asks for a verification code, then enters
 * the code and a new password twice. Both buttons go through onClick, which runs RuleCheckUtils
 * checks in order. The first failing check throws, its message becomes a toast, and no request is
 * sent. Passing checks lead either to a 60-second countdown on the code button plus requestYzm, or
 * to requestModifyPwd, which goes back when the status is "1". ButterKnife.bind in onCreateView
 * fills the view fields and must run before any handler.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.GetYzmApi;
import com.lc.dianshang.myb.conn.ModifyPasswordApi;
import com.lc.dianshang.myb.utils.CountDownTimerUtils;
import com.lc.dianshang.myb.utils.RuleCheckUtils;
import com.lc.dianshang.myb.utils.ToastManage;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenrilio.helper.http.AsyCallBack;

public class FRT_forget extends BaseFrt {


    @BindView(R.id.forget_tel_ed)
    EditText telEd;
    @BindView(R.id.forget_yzm_tv)
    TextView yzmTv;
    @BindView(R.id.forget_yzm_ed)
    EditText yzmEd;
    @BindView(R.id.forget_pwd_ed)
    EditText pwdEd;
    @BindView(R.id.forget_pwd_again_ed)
    EditText pwdAgainEd;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;

    @OnClick({R.id.forget_sure_tv, R.id.forget_yzm_tv})
    void onClick(View v) {
        // One handler serves both buttons and the clicked id picks the branch. Any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.forget_yzm_tv:
                try {
                    RuleCheckUtils.checkEmpty(telEd.getText().toString(), "请输入手机号码");
                    RuleCheckUtils.checkPhoneRegex(telEd.getText().toString());
                    // The countdown is built and started before requestYzm is called. With 60000
                    // and 1000 it runs for one minute in one-second steps on yzmTv.
                    CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(yzmTv, 60000, 1000, 1);
                    mCountDownTimerUtils.start();
                    requestYzm();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.forget_sure_tv:
                try {
                    // Checks run top to bottom and the first failure wins: the phone is present
                    // and well formed, the code is present, both passwords are present, the
                    // passwords are equal, and then the length rule holds for the new password.
                    RuleCheckUtils.checkEmpty(telEd.getText().toString(), "请输入手机号码");
                    RuleCheckUtils.checkPhoneRegex(telEd.getText().toString());
                    RuleCheckUtils.checkEmpty(yzmEd.getText().toString(), "请输入验证码");
                    RuleCheckUtils.checkEmpty(pwdEd.getText().toString(), "请输入新密码");
                    RuleCheckUtils.checkEmpty(pwdAgainEd.getText().toString(), "请再次输入新密码");
                    RuleCheckUtils.checkIsEqual(pwdEd.getText().toString(), pwdAgainEd.getText().toString());
                    RuleCheckUtils.checkLength(pwdEd.getText().toString());
                    requestModifyPwd();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void requestModifyPwd() {
        // The phone, the code and both password entries are read from the fields at the moment of
        // the call. The "2" and empty-string arguments are passed as they stand.
        new ModifyPasswordApi("2","", telEd.getText().toString(), yzmEd.getText().toString(), "", pwdEd.getText().toString(), pwdAgainEd.getText().toString(), new AsyCallBack<ModifyPasswordApi.Data>() {
            @Override
            public void onFail(String toast, int back_code) throws Exception {
                super.onFail(toast, back_code);
                // Toasts and navigation are posted through runOnUiThread. getActivity() must still
                // be non-null when the callback runs.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(),toast);
                    }
                });
            }

            @Override
            public void onSuccess(int code, String msg, int back_code, ModifyPasswordApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only status "1" shows the server message and leaves the screen. Any
                        // other status leaves the form as it is.
                        if(data.status.equals("1")){
                            ToastManage.s(getContext(),data.msg);
                            popBackStack();
                        }
                    }
                });
            }
        }).execute(getContext());
    }

    private void requestYzm() {
        new GetYzmApi("2", telEd.getText().toString(), "1", new AsyCallBack<GetYzmApi.Data>() {
            @Override
            public void onFail(String msg, int back_code) throws Exception {
                super.onFail(msg, back_code);
                ToastManage.s(getContext(),msg);

            }

            // A successful send does nothing further here; the countdown already started in
            // onClick is the only feedback.
            @Override
            public void onSuccess(int code, String msg, int back_code, GetYzmApi.Data data) throws Exception {

            }
        }).execute(getContext());
    }

    View view;

    @Override
    protected View onCreateView() {
        // The root view is kept in the view field as well as returned.
        view = View.inflate(getContext(), R.layout.frt_forget, null);
        ButterKnife.bind(this, view);
        iniTopBar();
        return view;
    }

    private void iniTopBar() {
        topBarLayout.setTitle("找回密码").setTextColor(Color.WHITE);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        // The back button hides the soft keyboard before popping, so it does not stay open over
        // the previous screen.
        topBarLayout.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QMUIKeyboardHelper.hideKeyboard(v);
                popBackStack();
            }
        });
    }
}
