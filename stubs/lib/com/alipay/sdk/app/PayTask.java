package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for Alipay's PayTask (a billing service that cannot be had here): every payment
 * answers unpaid, resultStatus "4000" (the order was not paid).
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付宝不可用，订单未支付");
        return result;
    }
}
