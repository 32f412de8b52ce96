/*
 * Binds a phone number to a login in two steps. First the user requests a code. On submit, the
 * phone and the entered code are checked against the code the server returned, then LoginApi is
 * called with the phone and the type, xid, name and img arguments. A login with status 1 fetches
 * an IM user sign, logs into TUILogin with it, saves the user fields in Hawk, posts EventLogin and
 * leaves the screen. yzm is the state shared between the two steps, so the code request has to
 * succeed before a submit can go through.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventLogin;
import com.lc.dianshang.myb.conn.GetUserSignApi;
import com.lc.dianshang.myb.conn.GetYzmApi;
import com.lc.dianshang.myb.conn.LoginApi;
import com.lc.dianshang.myb.utils.CountDownTimerUtils;
import com.lc.dianshang.myb.utils.RuleCheckUtils;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class FRT_bind extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;



    @BindView(R.id.forget_tel_ed)
    EditText telEd;
    @BindView(R.id.forget_pwd_ed)
    EditText pwdEd;
    @BindView(R.id.forget_pwd_again_ed)
    EditText pwdAgainEd;
    @BindView(R.id.forget_yzm_ed)
    EditText yzmEd;
    @BindView(R.id.forget_yzm_tv)
    TextView yzmTv;

    /**
     * Code returned by the last successful code request; it stays empty until then, which makes
     * submit ask the user to get a code first.
     */
    private String yzm = "";

    @Override
    protected View onCreateView() {
        View inflate = View.inflate(getContext(), R.layout.frt_bind, null);
        ButterKnife.bind(this, inflate);
        iniTopBar();
        return inflate;
    }

    /**
     * Sets a white title over the car_bg background and a back button that pops this screen.
     */
    private void iniTopBar() {
        topBarLayout.setTitle("绑定手机号").setTextColor(Color.WHITE);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });
    }

    /**
     * Both buttons run their checks inside a try, so any exception thrown by a check or by the
     * request setup ends the branch and its message is shown as a toast.
     */
    @OnClick({R.id.forget_sure_tv, R.id.forget_yzm_tv})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_sure_tv:
                try {
                    RuleCheckUtils.checkEmpty(telEd.getText().toString(), "请输入手机号码");
                    RuleCheckUtils.checkPhoneRegex(telEd.getText().toString());
                    RuleCheckUtils.checkEmpty(yzmEd.getText().toString(), "请输入验证码");
                    // The entered code is compared only once a code has come back, and requestBind
                    // runs only if checkIsEqualCode does not throw.
                    if (!TextUtils.isEmpty(yzm)) {
                        RuleCheckUtils.checkIsEqualCode(yzmEd.getText().toString(), yzm);
                        requestBind();
                    } else {
                        ToastManage.s(getContext(), "请获取验证码");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.forget_yzm_tv:
                try {
                    RuleCheckUtils.checkEmpty(telEd.getText().toString(), "请输入手机号码");
                    RuleCheckUtils.checkPhoneRegex(telEd.getText().toString());
                    // The countdown on the code button starts before the request is sent, so it
                    // runs whether or not the request succeeds.
                    CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(yzmTv, 60000, 1000, 1);
                    countDownTimerUtils.start();
                    requestYzm();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Needs arguments holding type, xid, name and img; the password is sent as null. A failure
     * shows the returned text as a toast.
     */
    private void requestBind() {
        LoginApi api = new LoginApi(telEd.getText().toString(), null, getArguments().getString("type"), getArguments().getString("xid"), getArguments().getString("name"), getArguments().getString("img"), new AsyCallBack<LoginApi.Data>() {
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

            @Override
            public void onSuccess(int code, String msg, int extra, final LoginApi.Data data) throws Exception {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only status 1 goes on; any other status ends the flow with no
                            // message. Status 1 chains GetUserSignApi for this user's id, then the
                            // IM login.
                            if (data.getStatus() == 1) {
                                GetUserSignApi api = new GetUserSignApi(new AsyCallBack<GetUserSignApi.Data>(){
                                    @Override
                                    public void onFail(String toast, int code, Object extra) throws Exception {
                                        super.onFail(toast, code, extra);
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastManage.s(getContext(),toast);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onSuccess(int code, String msg, int extra, final GetUserSignApi.Data signData) throws Exception {
                                        // The sign result is handled on the UI thread, where
                                        // TUILogin.login is called and its callbacks show toasts
                                        // and pop the back stack.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                String sign = signData.data;
                                            // The IM login uses userid, while the uid saved to
                                            // Hawk below comes from getId.
                                            TUILogin.login("" + data.getData().userid, sign, new V2TIMCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    // These fields are written only after the IM login
                                                    // succeeds, so a failed IM login stores nothing from
                                                    // this call.
                                                    Hawk.put("uid", "" + data.getData().getId());
                                                    Hawk.put("username", data.getData().getUsername());
                                                    Hawk.put("usernick", data.getData().getNickname());
                                                    Hawk.put("userheader", data.getData().getAvatar());
                                                    Hawk.put("sign", signData.data);
                                                    Hawk.put("imid", data.getData().userid);
                                                    Log.e("---??", "loginoo success");
                                                    ToastManage.s(getContext(),"im登录成功");
                                                    ToastManage.s(getContext(),data.getMsg());
                                                    EventLogin eventLogin = new EventLogin();
                                                    eventLogin.isLogin = true;
                                                    EventBus.getDefault().post(eventLogin);
                                                    // Leaves two back-stack entries: this screen through
                                                    // popBackStack, then one more through the fragment
                                                    // manager.
                                                    popBackStack();
                                                    getFragmentManager().popBackStack();
                                                }
                                                @Override
                                                public void onError(int errorCode, String errorMsg) {
                                                    Log.e("---??", "loginoo onError" +errorCode+"..."+errorMsg);
                                                    ToastManage.s(getContext(),"im登录失败");
                                                }
                                            });

                                            }
                                        });
                                    }
                                });
                                // mid is set after the callback is built but before execute sends
                                // the request.
                                api.mid = "" + data.getData().getId();
                                api.execute(getContext(),false);
                            }
                        }
                    });

            }
        });
        api.execute(getContext());
    }

    private void requestYzm() {
        // The code request sends a fixed "4" with the phone number and the login type that
        // FRT_login hands on under "type".
        GetYzmApi api = new GetYzmApi("4", telEd.getText().toString(),getArguments().getString("type"), new AsyCallBack<GetYzmApi.Data>() {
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

            @Override
            public void onSuccess(int code, String msg, int extra, GetYzmApi.Data data) throws Exception {
                // kept for the comparison on submit
                yzm = data.getData();
            }
        });
        api.execute(getContext());
    }
}
