/*
 * Uses the same endpoint and flow as the Alipay call, Shopping/pays with order_number and type set
 * by the caller, but maps the reply's data object into a WeBean instead of a string.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.lc.dianshang.myb.pay.WeBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 微信支付
 */
@HttpInlet(value = "Shopping/pays")
public class PayWechatApi extends BaseAsyPost1<PayWechatApi.Data> {

    public String order_number;
    public String type;

    public PayWechatApi(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected Data parserData(JSONObject t) {
        // Set before parsing, so TOAST is filled even when Gson fails.
        TOAST = t.optString("message");
        Gson gson = new Gson();
        return gson.fromJson(t.toString(), Data.class);
    }

    public class Data {
        public String msg;
        public String status;
        /**
         * A JSON object here maps into WeBean; a plain string in this slot makes Gson throw.
         */
        public WeBean data;
    }
}
