/*
 * Posts to Shopping/order_confirm with only a callback and no request fields of its own, then
 * turns whatever JSON comes back into an empty Data object through Gson.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 退款原因、退款类型
 */
@HttpInlet("Shopping/order_confirm")
public class OrderRefundTypeApi extends BaseAsyPost1 {
    public OrderRefundTypeApi(AsyCallBack back) {
        super(back);
    }

    @Override
    protected Object parserData(JSONObject t) {
        Gson gson = new Gson();
        return gson.fromJson(t.toString(), Data.class);
    }

    /**
     * Has no fields, so Gson drops every key of the reply and callers only learn that parsing
     * succeeded.
     */
    public class Data {

    }
}
