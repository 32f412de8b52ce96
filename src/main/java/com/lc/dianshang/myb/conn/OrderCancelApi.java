/*
 * Cancels an unpaid order by its shop order number through "Shopping/order_cancel". Data declares
 * no fields, so parserData always yields an empty object and the parsed result carries no values
 * from the reply.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 取消（删除）待付款订单
 */
@HttpInlet("Shopping/order_cancel")
public class OrderCancelApi extends BaseAsyPost1 {

    /**
     * 店铺订单号 shop_order_number
     */
    public String order_number;

    public OrderCancelApi(String order_number, AsyCallBack callBack) {
        super(callBack);
        this.order_number = order_number;
    }

    @Override
    protected Object parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {
    }
}
