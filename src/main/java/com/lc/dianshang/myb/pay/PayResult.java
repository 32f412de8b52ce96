/*
 * Wraps the map the Alipay SDK returns, copying its resultStatus and result entries into fields. A
 * null map, or a missing key, leaves the matching getter returning null.
 */
package com.lc.dianshang.myb.pay;

import java.util.Map;

/**
 * 支付宝支付结果：PayTask.payV2 返回的 Map 里的 resultStatus 和 result。
 * resultStatus 为 "9000" 表示支付成功
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
