/*
 * Drives the login screen: a phone-and-password form plus QQ and WeChat sign-in through ShareSDK,
 * each of which ends in a LoginApi request. When a request returns status 1, the server user id
 * goes to GetUserSignApi. The returned signature logs into TUILogin, the user fields are written
 * to Hawk, an EventLogin with isLogin true is posted on EventBus, and the fragment pops itself.
 * The third-party path first checks for a username and, if there is none, opens FRT_bind with the
 * platform data instead. UI work inside the network callbacks is mostly wrapped in runOnUiThread.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseApplication;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventLogin;
import com.lc.dianshang.myb.conn.GetUserSignApi;
import com.lc.dianshang.myb.conn.LoginApi;
import com.lc.dianshang.myb.utils.RuleCheckUtils;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The bound fields below are filled by FRT_login_ViewBinding when ButterKnife.bind runs in
 * onCreateView, and they are set back to null on unbind.
 */
public class FRT_login extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.login_tel_ed)
    EditText telEd;
    @BindView(R.id.login_pwd_ed)
    EditText pwdEd;
    @BindView(R.id.login_tv)
    TextView loginTv;


    @Override
    protected View onCreateView() {
        View view = View.inflate(getContext(), R.layout.frt_login, null);
        QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
        // Binding must happen before iniTopBar, because topBarLayout stays null until the views
        // are bound.
        ButterKnife.bind(this, view);
        iniTopBar();
        return view;
    }

    private void iniTopBar() {
        // Alpha 0 makes the bar background transparent, so the only visible part is the right-hand
        // close button, which pops this fragment.
        topBarLayout.setBackgroundAlpha(0);
        topBarLayout.addRightImageButton(R.mipmap.login_x, R.id.root_ll)
                .setOnClickListener(v -> popBackStack());
    }

    /**
     * Each branch tests the clicked id on its own; the five ids are distinct, so only one branch
     * runs per click.
     */
    @OnClick({R.id.login_register_tv, R.id.login_forget_tv,
            R.id.login_tv, R.id.login_qq_iv, R.id.login_wx_iv,})
    void OnClick(View view) {
        if (view.getId() == R.id.login_register_tv) {
            startFragment(new FRT_register());
        }
        if (view.getId() == R.id.login_forget_tv) {
            startFragment(new FRT_forget());
        }
        if (view.getId() == R.id.login_tv) {
            // The checks run in order and the first one that throws skips the rest, so the phone
            // is validated before the password. The exception's message becomes the toast, and the
            // request is sent only when every check passes.
            try {
                RuleCheckUtils.checkEmpty(telEd.getText().toString(), "请输入手机号码");
                RuleCheckUtils.checkPhoneRegex(telEd.getText().toString());
                RuleCheckUtils.checkEmpty(pwdEd.getText().toString(), "请输入密码");
                RuleCheckUtils.checkLength(pwdEd.getText().toString());
                // The password path sends logintype "1" and leaves the openid, name and avatar
                // fields blank.
                requestLogin(telEd.getText().toString(), pwdEd.getText().toString(),
                        "1", "", "", "");
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        // QQ uses tag 2 and WeChat uses tag 3; the tag travels through authorize into
        // requestSANLogin as logintype and on to FRT_bind as "type".
        if (view.getId() == R.id.login_qq_iv) {//qq授权
            // The check is keyed on the client's package name; if the app is not installed, only a
            // toast is shown and no authorization starts.
            if (BaseApplication.instance.isAPKAvilible(getActivity(), "com.tencent.mobileqq")) {
                authorize(ShareSDK.getPlatform(QQ.NAME), 2);
            } else {
                ToastManage.s(getContext(), "请先安装QQ");
            }
        }
        if (view.getId() == R.id.login_wx_iv) {//微信授权
            if (BaseApplication.instance.isAPKAvilible(getActivity(), "com.tencent.mm")) {
                authorize(ShareSDK.getPlatform(Wechat.NAME), 3);
            } else {
                ToastManage.s(getContext(), "请先安装微信");
            }
        }
    }


    /**
     * Clears any stored authorization, registers a listener, and then calls showUser so that
     * authorization and the user-info fetch both report to that listener; the login request is
     * sent from onComplete.
     */
    private void authorize(Platform plat, final int tag) {
        // A null platform returns silently, with no message to the user.
        if (plat == null) {
            return;
        }

        // 如果授权了,移除授权
        plat.removeAccount(true);
        plat.SSOSetting(false);

        plat.setPlatformActionListener(new PlatformActionListener() {

            public void onError(Platform platform, int action, Throwable throwable) {
                // 操作失败的处理代码
                Log.e("---info", "登陆失败" + throwable);
            }

            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                Log.e("----info", "44444complete" + action);
                // ACTION_AUTHORIZING is only logged; the server request fires only when the action
                // is ACTION_USER_INFOR.
                if (action == Platform.ACTION_AUTHORIZING) {// 授权成功的处理
                    Log.e("--info", "登陆成功");
                } else if (action == Platform.ACTION_USER_INFOR) {
                    // The id stored in the platform database is the identifier used for QQ (tag
                    // 2).
                    String userID = plat.getDb().getUserId();
                    Log.e("---qq", userID + "/");
                    String outinfo = "";
                    String openid = "";
                    String nickname = "";
                    String img = "";
                    // Scans the user-info map by key. unionid is stored as openid, which is the
                    // WeChat identifier. nickname fills nickname. Whichever of headimgurl or
                    // figureurl_qq comes later in iteration sets img. Keys that are absent leave
                    // their values as "".
                    Iterator<Map.Entry<String, Object>> it = res.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, Object> entry = it.next();
                        Log.e("---info", "key:" + entry.getKey() + "\tvalue:" + entry.getValue());
                        if (entry.getKey().equals("unionid")) {
                            outinfo += entry.getKey() + ":" + entry.getValue();
                            openid = entry.getValue() + "";
                        }
                        if (entry.getKey().equals("openid")) {
                            outinfo += entry.getKey() + ":" + entry.getValue();

                        }
                        if (entry.getKey().equals("nickname")) {
                            outinfo += entry.getKey() + ":" + entry.getValue();
                            nickname = entry.getValue() + "";
                        }
                        if (entry.getKey().equals("headimgurl")) {
                            img = entry.getValue() + "";

                        }
                        if (entry.getKey().equals("figureurl_qq")) {
                            img = entry.getValue() + "";
                        }
                    }
                    // Example: tag 3 sends logintype "3" with the unionid value, and tag 2 sends
                    // "2" with userID; account and password are empty on this path.
                    requestSANLogin("", "", tag + "", tag == 3 ? openid : userID, nickname, img);
                }
            }

            public void onCancel(Platform plat, int action) {
                Log.e("----info", "登陆失败");
            }
        });

        plat.isClientValid();

        // Because removeAccount(true) already ran above, this branch is reached only if the auth
        // is still valid afterwards. It clears the account again, shows a toast and returns
        // without fetching user info.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
            Toast.makeText(getActivity(), "已经授权过了", Toast.LENGTH_SHORT).show();
            return;
        }
        // Passing null asks for the authorized user's own profile; the result arrives in
        // onComplete as ACTION_USER_INFOR.
        plat.showUser(null);// 授权并获取用户信息
    }

    /***
     * 第三放登录
     **/
    private void requestSANLogin(String account, String pass,
                                 String logintype, String openid, String name, String img) {

        // Sends the platform identity with empty account and password; the server reply decides
        // between binding a phone and finishing the login.
        new LoginApi(account, pass, logintype, openid, name, img, new AsyCallBack<LoginApi.Data>() {
            @Override
            public void onSuccess(int code, String msg, int count, LoginApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // An empty or null username means no phone is bound yet. The server id and
                        // the platform type, identifier, name and avatar go to FRT_bind under the
                        // keys id, type, xid, name and img, and the status is not checked on this
                        // path.
                        if (TextUtils.isEmpty(data.getData().getUsername())) {//第一次登录  绑定号码
                            FRT_bind fragment = new FRT_bind();
                            Bundle bundle = new Bundle();
                            bundle.putString("id", data.getData().getId() + "");
                            bundle.putString("type", logintype);
                            bundle.putString("xid", openid);
                            bundle.putString("name", name);
                            bundle.putString("img", img);
                            fragment.setArguments(bundle);
                            startFragment(fragment);
                        } else {
                            // Only status 1 continues; any other status leaves the screen as it
                            // is.
                            if (data.getStatus() == 1) {
                                GetUserSignApi api = new GetUserSignApi(new AsyCallBack<GetUserSignApi.Data>() {
                                    @Override
                                    public void onSuccess(int code, String toast, int count, GetUserSignApi.Data data1) throws Exception {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                String sign = data1.data;
                                                // The IM login uses the userid field, which is
                                                // distinct from getId(), together with the fetched
                                                // signature. Only its success branch stores the
                                                // session and closes the screen; an error is only
                                                // logged.
                                                TUILogin.login(data.getData().userid + "", sign, new V2TIMCallback() {
                                                    @Override
                                                    public void onSuccess() {
                                                        // FRT_modify_pwd later reads uid and username from
                                                        // these same Hawk keys.
                                                        Hawk.put("uid", data.getData().getId() + "");
                                                        Hawk.put("username", data.getData().getUsername());
                                                        Hawk.put("usernick", data.getData().getNickname());
                                                        Hawk.put("userheader", data.getData().getAvatar());
                                                        Hawk.put("userheader", data.getData().getAvatar());
                                                        Hawk.put("sign", data1.data);
                                                        Hawk.put("imid", data.getData().userid);
                                                        Log.e("---??", "loginoo success");
                                                        ToastManage.s(getContext(), "im登录成功");
                                                        ToastManage.s(getContext(), data.getMsg());
                                                        EventLogin eventLogin = new EventLogin();
                                                        eventLogin.isLogin = true;
                                                        // The event is posted before popBackStack, so
                                                        // subscribers learn of the login while this fragment
                                                        // is being closed.
                                                        EventBus.getDefault().post(eventLogin);
                                                        popBackStack();
                                                    }

                                                    @Override
                                                    public void onError(int i, String s) {
                                                        Log.e("---??", "loginoo onError" + i + "..." + s);
                                                    }
                                                });

                                            }
                                        });
                                    }

                                    @Override
                                    public void onFail(String toast, int code, Object data1) throws Exception {
                                        super.onFail(toast, code, data1);
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastManage.s(getContext(), toast);
                                            }
                                        });
                                    }
                                });
                                // GetUserSignApi takes only its callback in the constructor, so
                                // mid has to be set to the server id before execute.
                                api.mid = data.getData().getId() + "";
                                api.execute(getContext(), false);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFail(String toast, int code) throws Exception {
                // Login failures only show the server's toast text; the form keeps its input for
                // another try.
                super.onFail(toast, code);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastManage.s(getContext(), toast);
                    }
                });
            }
        }).execute(getContext());
    }


    /*登录 ****/
    private void requestLogin(String account, String pass, String logintype,
                              String openid, String name, String img) {
        // Sends the validated phone and password. Unlike the third-party path, there is no
        // username check, so a status of 1 goes straight to fetching the IM signature.
        new LoginApi(account, pass, logintype, openid, name, img, new AsyCallBack<LoginApi.Data>() {
            @Override
            public void onSuccess(int code, String toast, int count, LoginApi.Data data) throws Exception {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any status other than 1 produces no action and no message.
                        if (data.getStatus() == 1) {
                            GetUserSignApi api = new GetUserSignApi(new AsyCallBack<GetUserSignApi.Data>() {
                                @Override
                                public void onSuccess(int code, String toast, int count, GetUserSignApi.Data data1) throws Exception {
                                    String sign = data1.data;
                                    TUILogin.login(data.getData().userid + "", sign, new V2TIMCallback() {
                                        @Override
                                        public void onSuccess() {
                                            Hawk.put("uid", data.getData().getId() + "");
                                            Hawk.put("username", data.getData().getUsername());
                                            Hawk.put("usernick", data.getData().getNickname());
                                            Hawk.put("userheader", data.getData().getAvatar());
                                            Hawk.put("sign", data1.data);
                                            Hawk.put("imid", data.getData().userid);
                                            Log.e("---??", "loginoo success");
                                            ToastManage.s(getContext(), "im登录成功");
                                            ToastManage.s(getContext(), data.getMsg());
                                            EventLogin eventLogin = new EventLogin();
                                            eventLogin.isLogin = true;
                                            EventBus.getDefault().post(eventLogin);
                                            popBackStack();
                                        }

                                        // An IM login error still stores the same session fields,
                                        // posts EventLogin and closes the screen, so a password
                                        // login completes even when the IM step fails; only the IM
                                        // success toast is skipped.
                                        @Override
                                        public void onError(int i, String s) {
                                            Log.e("---??", "loginoo onError" + i + "..." + s);
                                            Hawk.put("uid", data.getData().getId() + "");
                                            Hawk.put("username", data.getData().getUsername());
                                            Hawk.put("usernick", data.getData().getNickname());
                                            Hawk.put("userheader", data.getData().getAvatar());
                                            Hawk.put("userheader", data.getData().getAvatar());
                                            Hawk.put("sign", data1.data);
                                            Hawk.put("imid", data.getData().userid);
                                            ToastManage.s(getContext(), data.getMsg());
                                            EventLogin eventLogin = new EventLogin();
                                            eventLogin.isLogin = true;
                                            EventBus.getDefault().post(eventLogin);
                                            popBackStack();
                                        }
                                    });

                                }

                                @Override
                                public void onFail(String toast, int code, Object data1) throws Exception {
                                    super.onFail(toast, code, data1);
                                    // A failed signature request shows its toast and stops; no
                                    // session data is stored.
                                    ToastManage.s(getContext(), toast);
                                }
                            });
                            api.mid = data.getData().getId() + "";
                            api.execute(getContext(), false);
                        }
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

        }).execute(getContext());
    }


}
