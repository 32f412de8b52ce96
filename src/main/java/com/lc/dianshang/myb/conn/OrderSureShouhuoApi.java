/*
 * Sends an order number to Shopping/order_confirm and parses the reply into an empty Data object,
 * so the call's outcome matters more than the reply's content.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(value = "Shopping/order_confirm")
public class OrderSureShouhuoApi extends BaseAsyPost1 {
    public String order_number;

    /**
     * The number is stored as given; null or blank values are not checked here.
     */
    public OrderSureShouhuoApi(String number, AsyCallBack callBack) {
        super(callBack);
        this.order_number = number;
    }

    @Override
    protected Object parserData(JSONObject t) {
        Gson gson = new Gson();
        return gson.fromJson(t.toString(), Data.class);
    }

    public class Data {
    }
}
