/*
 * Registers an account in two steps. The code button checks the phone number, starts a 60-second
 * countdown and asks the server to text a code. The register button checks every field and the
 * agreement box, then sends the phone, code and password. A failed check arrives as an exception,
 * and its message is shown in a toast. onYzm creates the countdown, and both the code request's
 * failure handler and onDestroy cancel it.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.conn.GetYzmApi;
import com.lc.dianshang.myb.conn.RegisterApi;
import com.lc.dianshang.myb.databinding.FrtRegisterBinding;
import com.lc.dianshang.myb.utils.CountDownTimerUtils;
import com.lc.dianshang.myb.utils.RuleCheckUtils;
import com.lc.dianshang.myb.utils.ToastManage;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

/**
 * 注册：手机号 + 短信验证码 + 密码，勾选注册协议后提交，成功后回到登录页
 */
public class FRT_register extends BaseFrt {

    private FrtRegisterBinding binding;
    /**
     * 获取验证码按钮的 60 秒倒计时，请求失败时停掉
     */
    private CountDownTimerUtils countDownTimer;

    @Override
    protected View onCreateView() {
        binding = FrtRegisterBinding.inflate(getLayoutInflater());
        iniTopBar();
        binding.regYzmTv.setOnClickListener(v -> onYzm());
        binding.regTv.setOnClickListener(v -> onRegister());
        // 已有账号：回到登录页（注册页是从登录页打开的）
        binding.regLoginTv.setOnClickListener(v -> {
            QMUIKeyboardHelper.hideKeyboard(v);
            popBackStack();
        });
        // Both agreement links use openWeb and differ only in the id and title they pass.
        binding.ruleTv1.setOnClickListener(v -> openWeb("2", "注册协议"));
        binding.ruleTv2.setOnClickListener(v -> openWeb("5", "隐私协议"));
        return binding.getRoot();
    }

    private void iniTopBar() {
        binding.topbar.setTitle("注册").setTextColor(Color.WHITE);
        binding.topbar.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        binding.topbar.addLeftBackImageButton().setOnClickListener(v -> {
            QMUIKeyboardHelper.hideKeyboard(v);
            popBackStack();
        });
    }

    /**
     * 获取验证码：手机号通过校验后开始倒计时并发送
     */
    private void onYzm() {
        // The phone number is used as typed here, while onRegister trims it before sending.
        String tel = binding.regTelEd.getText().toString();
        // checkEmpty runs first, so an empty field shows its own prompt rather than a format
        // error.
        try {
            RuleCheckUtils.checkEmpty(tel, "请输入手机号码");
            RuleCheckUtils.checkPhoneRegex(tel);
        } catch (Exception e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // A total of 60000 ms with a 1000 ms tick gives sixty one-second steps; each tap that
        // passes the checks replaces countDownTimer with a new timer.
        countDownTimer = new CountDownTimerUtils(binding.regYzmTv, 60000, 1000, CountDownTimerUtils.TYPE_RESEND);
        countDownTimer.start();
        // The timer is started before the request, so onFail always has a running timer to stop.
        requestYzm(tel);
    }

    /**
     * 提交：依次校验，第一个不通过的提示 toast 出来；最后要求勾选注册协议
     */
    private void onRegister() {
        String tel = binding.regTelEd.getText().toString();
        String yzm = binding.regYzmEd.getText().toString();
        String pwd = binding.regPwdEd.getText().toString();
        String pwdAgain = binding.regPwdAgainEd.getText().toString();
        try {
            RuleCheckUtils.checkEmpty(tel, "请输入手机号码");
            RuleCheckUtils.checkPhoneRegex(tel);
            RuleCheckUtils.checkEmpty(yzm, "请输入验证码");
            RuleCheckUtils.checkEmpty(pwd, "请输入密码");
            RuleCheckUtils.checkEmpty(pwdAgain, "请再次输入密码");
            // Equality is checked before length, so mismatched passwords are reported first;
            // length is then checked on pwd alone, which by then equals pwdAgain.
            RuleCheckUtils.checkIsEqual(pwd, pwdAgain);
            RuleCheckUtils.checkLength(pwd);
        } catch (Exception e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The agreement box is checked only after all fields pass, so field errors are shown
        // first.
        if (!binding.ruleCb.isChecked()) {
            ToastManage.s(getContext(), "请先同意注册协议");
            return;
        }
        QMUIKeyboardHelper.hideKeyboard(binding.regTv);
        // The phone and code are trimmed before sending, and the password is sent exactly as
        // typed.
        requestRegister(tel.trim(), yzm.trim(), pwd);
    }

    private void requestYzm(String tel) {
        // type "1" 注册（"2" 找回 / 修改密码，"4" 绑定手机）
        new GetYzmApi("1", tel, "1", new AsyCallBack<GetYzmApi.Data>() {
            @Override
            public void onSuccess(int code, String msg, int back_code, GetYzmApi.Data data) throws Exception {
                // A successful send only shows the server message, and the countdown keeps
                // running.
                ToastManage.s(getContext(), msg);
            }

            @Override
            public void onFail(String msg, int back_code) throws Exception {
                super.onFail(msg, back_code);
                // 发送失败时停掉倒计时，可以马上重新获取
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    // Android's CountDownTimer.cancel does not run onFinish, so it is called
                    // directly to apply the timer's finish handling to the button at once.
                    countDownTimer.onFinish();
                }
                ToastManage.s(getContext(), msg);
            }
        }).execute(getContext());
    }

    private void requestRegister(String tel, String yzm, String pwd) {
        new RegisterApi(tel, yzm, pwd, new AsyCallBack<RegisterApi.Data>() {
            @Override
            public void onSuccess(int code, String msg, int back_code, RegisterApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 注册成功：提示后回到登录页
                        ToastManage.s(getContext(), data.msg);
                        popBackStack();
                    }
                });
            }

            @Override
            public void onFail(String msg, int back_code) throws Exception {
                super.onFail(msg, back_code);
                ToastManage.s(getContext(), msg);
            }
        }).execute(getContext());
    }

    /**
     * 打开协议页面，地址在接口基础地址下
     */
    private void openWeb(String id, String title) {
        FRT_webview frt = new FRT_webview();
        Bundle bundle = new Bundle();
        // Example: with id "2", the page address is the API base URL followed by
        // common/web?model=web&field=content&id=2.
        bundle.putString("url", Http.getInstance().getBaseUrl() + "common/web?model=web&field=content&id=" + id);
        bundle.putString("title", title);
        frt.setArguments(bundle);
        startFragment(frt);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer here keeps its ticks from updating the code button after the fragment
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
