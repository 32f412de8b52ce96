package com.lc.dianshang.myb.pay;

import android.content.Context;

import com.lc.dianshang.myb.utils.ToastManage;

/**
 * Plain stand-in for WeChat Pay (a billing service that cannot be had here): it never pays.
 * It starts no payment and never reports success (no EventWePay is posted); it only tells the
 * user to install WeChat.
 */
public class WeChatPay {

    /**
     * Would start WeChat Pay with the server's parameters; here it only shows "请先安装微信"
     */
    public static void WeChatPay(Context context, WeBean bean) {
        ToastManage.s(context, "请先安装微信");
    }
}
