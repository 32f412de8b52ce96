/*
 * Sets up process-wide services at startup: Hawk storage, the LitePal database, toasts, the HTTP
 * base address and the IM SDK, whose kick-off and signature-expiry events are posted on EventBus.
 * iniLogin logs back into IM with ids saved in Hawk. The remaining methods check whether a package
 * is installed, read asset text and report this app's version.
 */
package com.lc.dianshang.myb.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.util.UtilToast;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.bean.event.EventIM;
import com.lc.dianshang.myb.bean.event.EventImOffline;
import com.orhanobut.hawk.Hawk;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tuicore.TUILogin;

import org.greenrobot.eventbus.EventBus;

import org.litepal.LitePal;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class BaseApplication extends Application {

    // The app's IM application id (the IM service here keeps a single application)
    private static final int IM_SDK_APP_ID = 1;

    /**
     * Assigned first in onCreate; it is null only before the application has been created.
     */
    public static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Initialised before anything reads stored values, such as iniLogin.
        Hawk.init(this).build();
        LitePal.initialize(this);
        UtilToast.init(this);
        // 接口基础地址：系统属性 myb.base_url 优先，否则用 R.string.base_url
        Http.getInstance().init(this, System.getProperty("myb.base_url", getString(R.string.base_url)));
        // Starts the IM SDK; logged in elsewhere or an expired signature ends the session (EventImOffline)
        TUILogin.init(this, IM_SDK_APP_ID, new V2TIMSDKConfig(), new V2TIMSDKListener() {
            @Override
            public void onKickedOffline() {
                EventBus.getDefault().post(new EventImOffline());
            }

            @Override
            public void onUserSigExpired() {
                EventBus.getDefault().post(new EventImOffline());
            }
        });
    }

    /**
     * 已登录时用保存的 imid 和 sign 重新登录 IM，成功后发 EventIM 让会话列表刷新
     */
    public void iniLogin() {
        // The appended "" turns whatever type was stored into text, e.g. a stored number 42
        // becomes "42".
        String uid = Hawk.get("uid", "") + "";
        String imid = Hawk.get("imid", "") + "";
        String sign = Hawk.get("sign", "") + "";
        // Any missing value means no saved session, and no login is attempted.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(imid) || TextUtils.isEmpty(sign)) {
            return;
        }
        TUILogin.login(imid, sign, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new EventIM());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public boolean isWeixinAvilible(Context context) {
        // Checks for the fixed package name given here.
        return isAPKAvilible(context, "com.tencent.mm");
    }

    public boolean isAPKAvilible(Context context, String packageName) {
        return isNavigationApk(context, packageName);
    }

    public static boolean isNavigationApk(Context context, String packageName) {
        try {
            // Flags 0 ask for basic info only; a package that is not found throws
            // NameNotFoundException, which becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 读取 assets 里的文本文件，读不到时返回 ""
     */
    public String readText(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // Copies in 8 KB blocks until end of stream, then decodes the whole text as UTF-8.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // 0 when the package info cannot be read.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Looks up this app's own package; the null branch only covers the checked exception.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
