/*
 * Builds the settings screen: it inflates the layout, binds its views, labels the top bar, the
 * version entry and the password entry, and routes taps on every listed entry through one click
 * handler. That handler opens the password fragment or a web page fragment, checks the server for
 * a newer build, clears the app's cache directories after a confirmation, or logs the user out
 * after a confirmation. Logged-in state lives in Hawk keys. Logout blanks them, logs out of the IM
 * service and posts a login event with isLogin false so subscribers can react. The password label
 * reads the "pwd" key both when the view is built and on every resume.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.BaseApplication;
import com.lc.dianshang.myb.base.BaseFrt;
import com.lc.dianshang.myb.bean.event.EventLogin;
import com.lc.dianshang.myb.conn.UpdateApi;
import com.lc.dianshang.myb.ui.dialog.CustomDialog;
import com.lc.dianshang.myb.utils.ToastManage;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.FileUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.util.UtilFile;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置
 */
public class FRT_setting extends BaseFrt {

    /**
     * Each bound field is assigned by the generated binding class during ButterKnife.bind, so none
     * may be read before onCreateView has bound them.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.setting_version_tv)
    TextView versionTv;
    @BindView(R.id.setting_modify_pwd_tv)
    TextView pwdTv;
    @BindView(R.id.setting_clear_cache_tv)
    TextView clearTv;

    @BindView(R.id.setting_user_protocol)
    TextView setting_user_protocol;

    @BindView(R.id.setting_policy)
    TextView setting_policy;


    @Override
    protected View onCreateView() {
        View v = View.inflate(getContext(), R.layout.frt_setting, null);
        // Binding must run before iniTopBar, which reads topBarLayout, versionTv and pwdTv;
        // without it those fields are still null.
        ButterKnife.bind(this, v);
        iniTopBar();
        return v;
    }


    private void iniTopBar() {
        topBarLayout.setTitle("设置")
                .setTextColor(Color.WHITE);
        topBarLayout.setBackground(getContext().getResources().getDrawable(R.drawable.car_bg));
        topBarLayout.addLeftBackImageButton()
                .setOnClickListener(v -> {
                    popBackStack();
                });

        // The shown name comes from BaseApplication at build time, e.g. a version name 1.2.0 gives
        // 版本（V1.2.0）.
        versionTv.setText("版本（V" + BaseApplication.getVersionName(getContext()) + "）");

        // Only a stored "pwd" equal to "1" shows the change-password label; any other value or a
        // missing key shows the set-password label.
        if (Hawk.get("pwd") != null && Hawk.get("pwd").equals("1")) {
            pwdTv.setText("修改密码");
        } else {
            pwdTv.setText("设置密码");
        }
    }

    /**
     * The binding class wires each listed id through a debouncing listener to this method, which
     * tells the entries apart by view id, with one branch per id.
     */
    @OnClick({R.id.setting_version_tv, R.id.setting_modify_pwd_tv,
            R.id.setting_clear_cache_tv, R.id.setting_help_tv, R.id.setting_logout_tv,
            R.id.setting_policy, R.id.setting_user_protocol, R.id.setting_exit_tv})
    void OnClick(View v) {
        if (v.getId() == R.id.setting_modify_pwd_tv) {
            // 修改密码
            startFragment(new FRT_modify_pwd());
        } else if (v.getId() == R.id.setting_exit_tv) {
            // Nothing is cleared unless sure is chosen; cancel only closes the dialog, and
            // onRegister and onPrivate do nothing here.
            CustomDialog dialog = new CustomDialog(getContext());
            dialog.setContent("确定要退出吗？");
            dialog.setOnBClickListener(new CustomDialog.OnBClickListener() {
                @Override
                public void onRegister() {

                }

                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void sure() {
                    // The user keys are overwritten with empty strings rather than removed, so
                    // later Hawk.get calls on them return "" and not null.
                    dialog.dismiss();
                    // 退出登录
                    Hawk.put("uid", "");
                    Hawk.put("username", "");
                    Hawk.put("usernick", "");
                    Hawk.put("userheader", "");
                    Hawk.put("isopen", "");

                    // 退出IM用户
                    TUILogin.logout(new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            // The IM signature and id are blanked in both callbacks, so a failed
                            // IM logout still leaves no IM credentials stored locally.
                            Hawk.put("sign", "");
                            Hawk.put("imid", "");
                        }

                        @Override
                        public void onError(int i, String s) {
                            Hawk.put("sign", "");
                            Hawk.put("imid", "");
                            Log.e("----im 登录退出", s);
                        }
                    });

                    // This runs right after TUILogin.logout is started, without waiting for its
                    // callback, so the screen closes and the event is posted while the IM logout
                    // may still be pending.
                    popBackStack();

                    // Subscribers to EventLogin receive isLogin false and can switch to the
                    // logged-out state.
                    EventLogin eventLogin = new EventLogin();
                    eventLogin.isLogin = false;
                    EventBus.getDefault().post(eventLogin);
                }


                @Override
                public void onPrivate() {

                }
            });
            dialog.show();
        } else if (R.id.setting_help_tv == v.getId()) {
            // 使用帮助
            FRT_webview frt = new FRT_webview();

            // The web fragment gets its page address and title from the "url" and "title"
            // arguments; the help, cancellation, privacy and user agreement entries differ only in
            // the id query value and the title.
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://app.example/api/common/web?model=web&field=content&id=1");
            bundle.putString("title", "使用帮助");
            frt.setArguments(bundle);
            startFragment(frt);
        } else if (R.id.setting_version_tv == v.getId()) {
            // Both callbacks hop to the UI thread with runOnUiThread before touching views, toasts
            // or the download manager.
            new UpdateApi(new AsyCallBack<UpdateApi.Data>() {
                @Override
                public void onSuccess(int toLogin, String onFail, int actionType, UpdateApi.Data data) throws Exception {
                    // If the fragment has been detached by the time the reply arrives, the result
                    // is dropped.
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // An update starts only when the server's androidversion is non-empty
                            // and its integer value exceeds the installed version code, e.g.
                            // server "12" against installed 11 downloads, while "11" or "" does
                            // nothing and shows no message.
                            if ((!TextUtils.isEmpty(data.data.androidversion))
                                    && Integer.valueOf(Integer.parseInt(data.data.androidversion)) > BaseApplication.getVersionCode(getContext())) {

                                UpdateConfiguration configuration = new UpdateConfiguration();
                                // Only an isq value of exactly "Y" makes the upgrade forced.
                                configuration.setForcedUpgrade(data.data.isq.equals("Y"));
                                DownloadManager manager = DownloadManager.getInstance(getContext());
                                // The manager takes the apk address, version code and description
                                // from the same reply, and download starts the transfer.
                                manager.setApkName("app.apk")
                                        .setApkUrl(data.data.androidurl)
                                        .setSmallIcon(R.mipmap.myb_logo)
                                        .setConfiguration(configuration)
                                        .setApkVersionCode(Integer.parseInt(data.data.androidversion))
                                        .setApkDescription(data.data.des)
                                        .download();

                            }
                        }
                    });
                }

                @Override
                public void onFail(String toast, int actionType) throws Exception {
                    super.onFail(toast, actionType);
                    // The failure text from the callback is shown as a toast on the UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastManage.s(getContext(), toast);
                        }
                    });
                }
            }).execute(getContext(), true);
        } else if (R.id.setting_logout_tv == v.getId()) {
            // 注销协议
            FRT_webview frt = new FRT_webview();

            Bundle bundle = new Bundle();
            bundle.putString("url", "http://app.example/api/common/web?model=web&field=content&id=7");
            bundle.putString("title", "注销协议");
            frt.setArguments(bundle);
            startFragment(frt);
        } else if (R.id.setting_clear_cache_tv == v.getId()) {
            // 清除缓存
            CustomDialog dialog = new CustomDialog(getContext());
            dialog.setContent("确定清除当前缓存？");
            dialog.setOnBClickListener(new CustomDialog.OnBClickListener() {
                @Override
                public void onRegister() {

                }

                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void sure() {
                    // Each directory's size is summed before it is deleted, because afterwards
                    // nothing is left to measure; the work runs on the UI thread between show and
                    // dismiss of the loading indicator.
                    dialog.dismiss();
                    Http.getInstance().show();
                    long size = 0;
                    // 外部缓存目录大小（存储已挂载时）
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        // The external cache is read and cleared only while external storage is
                        // mounted, and its own try block lets the internal cache below still be
                        // cleared if this part throws.
                        try {
                            size += getFolderSize(requireContext().getExternalCacheDir());
                            UtilFile.deleteAllFile(requireContext().getExternalCacheDir().getPath());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        File cacheDir = requireContext().getCacheDir();
                        size += getFolderSize(cacheDir);
                        UtilFile.deleteAllFile(cacheDir.getPath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The toast reports the total of both directories, e.g. 3000 bytes external
                    // plus 1000 internal gives 4000, which formatFileSize turns into a readable
                    // string.
                    String size_str = FileUtil.formatFileSize(size);
                    Http.getInstance().dismiss();
                    ToastManage.s(getContext(), "您已清除" + size_str + "的缓存");
                }

                @Override
                public void onPrivate() {

                }
            });
            dialog.show();
        } else if (R.id.setting_policy == v.getId()) {
            // 隐私政策
            FRT_webview frt = new FRT_webview();

            Bundle bundle = new Bundle();
            bundle.putString("url", "http://app.example/api/common/web?model=web&field=content&id=5");
            bundle.putString("title", "隐私政策");
            frt.setArguments(bundle);
            startFragment(frt);
        } else if (R.id.setting_user_protocol == v.getId()) {
            // 用户协议
            FRT_webview frt = new FRT_webview();

            Bundle bundle = new Bundle();
            bundle.putString("url", "http://app.example/api/common/web?model=web&field=content&id=2");
            bundle.putString("title", "用户协议");
            frt.setArguments(bundle);
            startFragment(frt);
        }
    }

    /**
     * 获取文件夹大小
     *
     * @param file File实例
     * @return long
     */
    public long getFolderSize(File file) throws Exception {
        // Walks the tree depth first: directories recurse and files add their length, so a folder
        // holding a 100 byte file and a subfolder with a 50 byte file totals 150.
        long size = 0;
        try {
            //遍历文件
            File[] fileList = file.listFiles();
            // If listFiles returns null, e.g. for a path that is not a directory, the exception
            // raised here is caught below and the total gathered so far, here 0, is returned.
            for (int i = 0; i < fileList.length; i++) {
                //如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                }
                //不然就是文件
                else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any exception during the walk ends it early and returns the partial sum, so this body
        // never passes an exception to its caller.
        return size;
    }

    /**
     * Re-reading "pwd" on every resume refreshes the label when the user returns from another
     * fragment, such as the password screen, that may have changed the key.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Hawk.get("pwd") != null && Hawk.get("pwd").equals("1")) {
            pwdTv.setText("修改密码");
        } else {
            pwdTv.setText("设置密码");
        }
    }


}
