package com.lc.dianshang.myb.pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts WeChat Pay with the parameters the server signed (WeBean). WeChat hands the result back
 * to wxapi.WXPayEntryActivity.
 */
public class WeChatPay {

    public static void WeChatPay(Context context, WeBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, bean.appid);
        api.registerApp(bean.appid);
        PayReq req = new PayReq();
        req.appId = bean.appid;
        req.partnerId = bean.partnerid;
        req.prepayId = bean.prepayid;
        req.packageValue = bean.packageValue;
        req.nonceStr = bean.noncestr;
        req.timeStamp = bean.timestamp;
        req.sign = bean.sign;
        api.sendReq(req);
    }
}
