package com.alipay.sdk.app;

import android.app.Activity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for Alipay's PayTask (a billing service that cannot be had here): every payment
 * answers unpaid, resultStatus "4000" (the order was not paid). Only a test may set paidByTest;
 * then, as Alipay would, it tells the order's notify_url that the trade was paid and answers "9000".
 */
public class PayTask {

    /** Set only by tests: the next payments are paid. */
    public static volatile boolean paidByTest;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付宝不可用，订单未支付");
        if (paidByTest && notifyPaid(orderInfo)) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
        }
        return result;
    }

    /** Calls the order string's notify_url with its out_trade_no and total_amount; true when it answered status 1. */
    private static boolean notifyPaid(String orderInfo) {
        Map<String, String> order = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                order.put(pair.substring(0, i), pair.substring(i + 1));
            }
        }
        try {
            URL url = new URL(order.get("notify_url") + "?trade_no=" + URLEncoder.encode(order.get("out_trade_no"), "UTF-8")
                    + "&total_amount=" + URLEncoder.encode(order.get("total_amount"), "UTF-8"));
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), "UTF-8").contains("\"status\":1");
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            return false;
        }
    }
}
