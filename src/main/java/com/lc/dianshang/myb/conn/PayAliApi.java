/*
 * Requests payment for an order at Shopping/pays. The caller sets order_number and type after
 * construction, and the reply is parsed into Data, whose data field is kept as a raw string.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 支付宝支付
 */
@HttpInlet(value = "Shopping/pays")
public class PayAliApi extends BaseAsyPost1<PayAliApi.Data> {

    public String order_number;
    public String type;

    public PayAliApi(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected Data parserData(JSONObject t) {
        // Set before Gson runs, so TOAST already holds the reply's message even if parsing throws;
        // optString does not throw when message is absent.
        TOAST = t.optString("message");
        Gson gson = new Gson();
        return gson.fromJson(t.toString(), Data.class);
    }

    public class Data {
        /**
         * Filled from a key named msg, which is a separate key from the message copied into TOAST.
         */
        public String msg;
        public String status;
        public String data;
    }
}
