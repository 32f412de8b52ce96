/*
 * Handles both changing a password and setting one for the first time, chosen by the Hawk flag
 * "pwd". When the flag is "1", the old-password row is shown and type 1 is sent; any other value
 * hides the row and sends type 2. The phone field is prefilled from the stored username. The
 * verification-code button starts a 60-second countdown and requests a code, and the submit button
 * validates the form and sends it to ModifyPasswordApi along with the stored uid. After a
 * successful set (type 2), the flag becomes "1".
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fenrilio.helper.http.AsyCallBack;

public class FRT_modify_pwd extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.forget_tel_ed)
    EditText telEd;
    @BindView(R.id.forget_yzm_ed)
    EditText yzmEd;
    @BindView(R.id.forget_yzm_tv)
    TextView yzmTv;
    @BindView(R.id.old_pwd_ll)
    LinearLayout oldPwdLl;
    @BindView(R.id.forget_old_ed)
    EditText oldPwdEd;
    @BindView(R.id.forget_pwd_ed)
    EditText pwdEd;
    @BindView(R.id.forget_pwd_again_ed)
    EditText pwdAgainEd;
    @BindView(R.id.forget_sure_tv)
    TextView sureTv;


    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_modify_pwd, null);
        ButterKnife.bind(this, view);
        iniTopBar();
        iniView();
        return view;
    }

    private void iniView() {
        // The value comes from the username key written at login; if nothing is stored, the field
        // shows empty text.
        telEd.setText((String) Hawk.get("username"));//填充数据
    }

    private void iniTopBar() {
        // The null check comes first, so a flag that was never stored selects set mode instead of
        // throwing.
        if (Hawk.get("pwd")!=null&&Hawk.get("pwd").equals("1")) {//1 修改密码
            topBarLayout.setTitle("修改密码")
                    .setTextColor(Color.WHITE);
            oldPwdLl.setVisibility(View.VISIBLE);
        } else {
            topBarLayout.setTitle("设置密码")
                    .setTextColor(Color.WHITE);
            oldPwdLl.setVisibility(View.GONE);
        }
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftBackImageButton()
                .setOnClickListener(v -> popBackStack());
    }

    @OnClick({R.id.forget_yzm_tv, R.id.forget_sure_tv})
    void onClick(View view) {
        switch (view.getId()) {
            // The countdown starts only after the phone passes both checks, and it starts before
            // the code request is sent.
            case R.id.forget_yzm_tv:
                try {
                    RuleCheckUtils.checkEmpty(telEd.getText().toString(), "请输入手机号码");
                    RuleCheckUtils.checkPhoneRegex(telEd.getText().toString());
                    // Runs for 60000 ms in total with a 1000 ms tick on yzmTv.
                    new CountDownTimerUtils(yzmTv, 60000, 1000,1).start();
                    requestYzm();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.forget_sure_tv:
                try {
                    RuleCheckUtils.checkEmpty(telEd.getText().toString(), "请输入手机号码");
                    RuleCheckUtils.checkPhoneRegex(telEd.getText().toString());
                    // The old password is required only in change mode. Equality is checked before
                    // length, so a mismatch is reported before a bad length.
                    RuleCheckUtils.checkEmpty(yzmEd.getText().toString(), "请输入验证码");
                    if (Hawk.get("pwd")!=null&&Hawk.get("pwd").equals("1")) {
                        RuleCheckUtils.checkEmpty(oldPwdEd.getText().toString(), "请输入旧密码");
                    }
                    RuleCheckUtils.checkEmpty(pwdEd.getText().toString(), "请输入新密码");
                    RuleCheckUtils.checkEmpty(pwdAgainEd.getText().toString(), "请再次输入新密码");
                    RuleCheckUtils.checkIsEqual(pwdEd.getText().toString(), pwdAgainEd.getText().toString());
                    RuleCheckUtils.checkLength(pwdEd.getText().toString());
                    // The flag is read again here, so the mode is decided when the button is
                    // clicked rather than when the view was created.
                    if (Hawk.get("pwd")!=null&&Hawk.get("pwd").equals("1")) {
                        requestModifyPwd(1);
                    } else {
                        requestModifyPwd(2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * 修改密码  设置密码
     */
    private void requestModifyPwd(int type) {
        // Type 1 sends the old password and type 2 sends "" in its place; uid is the value stored
        // in Hawk at login.
        ModifyPasswordApi api = new ModifyPasswordApi("" + type,
                (String) Hawk.get("uid"),
                telEd.getText().toString(),
                yzmEd.getText().toString(),
                type == 1 ? oldPwdEd.getText().toString() : "",
                pwdEd.getText().toString(),
                pwdAgainEd.getText().toString(), new AsyCallBack<ModifyPasswordApi.Data>() {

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

            @Override
            public void onSuccess(int code, String toast, int count, ModifyPasswordApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is set before the status check, so any success callback of a
                        // type 2 request switches the screen to change mode the next time it
                        // opens.
                        if (type == 2) {
                            Hawk.put("pwd", "1");
                        }
                        // Only status "1" shows the message and closes the screen; other statuses
                        // leave the form open.
                        if (data.status.equals("1")) {
                            ToastManage.s(getContext(), data.msg);
                            popBackStack();
                        }
                    }
                });
            }
        });
        api.execute(getContext());
    }


    private void requestYzm() {
        // The request uses the phone currently in the field; a failure shows the server's toast
        // while the countdown keeps running.
        new GetYzmApi("2", telEd.getText().toString(), "1", new AsyCallBack<GetYzmApi.Data>() {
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

            @Override
            public void onSuccess(int code, String toast, int count, GetYzmApi.Data data) throws Exception {

                if (data.getStatus().equals("1")) {

                }
            }

        }).execute(getContext());
    }
}
