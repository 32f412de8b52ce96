package com.lc.dianshang.myb.fragment.cart;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.lc.dianshang.myb.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays WeChat in tests (it is not installed here): installs its package, takes the payment
 * request that the SDK hands it, tells the server's notify URL that the trade was paid, and hands
 * the app's entry activity the answer, as WeChat does.
 */
public final class WeChatApp {

    private WeChatApp() {
    }

    /** Installs WeChat, signed with the certificate that the SDK checks it by. */
    public static void install() throws ReflectiveOperationException {
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) cert.get(null))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The payment request that the app's SDK last started WeChat with, or null. */
    public static PayReq request() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && "com.tencent.mm".equals(intent.getComponent().getPackageName())) {
                PayReq req = new PayReq();
                req.fromBundle(intent.getExtras());
                return req;
            }
        }
        return null;
    }

    /** WeChat Pay's server telling the app's server that the trade was paid. */
    public static void notifyPaid(String baseUrl, String trade, String total) throws Exception {
        try (InputStream in = new URL(baseUrl + "Shopping/pay_notify?trade_no=" + trade + "&total_amount=" + total).openStream()) {
            in.readAllBytes();
        }
    }

    /** Hands WXPayEntryActivity the answer to the request: errCode 0 paid, -2 cancelled. */
    public static void answer(PayReq req, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = req.prepayId;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + req.appId;
        int sdk = 0x28000000;
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putString("_mmessage_content", content);
        extras.putInt("_mmessage_sdkVersion", sdk);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        extras.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras);
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
    }

    public static final int PAID = BaseResp.ErrCode.ERR_OK;
    public static final int CANCELLED = BaseResp.ErrCode.ERR_USER_CANCEL;
}
