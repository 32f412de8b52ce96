package com.lc.dianshang.myb.pay;

import android.content.Context;

import com.lc.dianshang.myb.utils.ToastManage;

/**
 * Plain stand-in for WeChat Pay (a billing service that cannot be had here): it never pays.
 * It starts no payment and never reports success (no EventWePay is posted); it only tells the
 * user that the order is not paid.
 */
public class WeChatPay {

    /**
     * Would start WeChat Pay with the server's parameters; here it only says the order is unpaid
     */
    public static void WeChatPay(Context context, WeBean bean) {
        ToastManage.s(context, "微信支付不可用，订单未支付");
    }
}
