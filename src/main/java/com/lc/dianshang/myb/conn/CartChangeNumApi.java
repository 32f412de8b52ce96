package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 修改购物车商品数量
 */
@HttpInlet("Shopping/cart_num")
public class CartChangeNumApi extends BaseAsyPost1 {

    /**
     * 1 加，2 减
     */
    public String type;
    public String cart_id;
    /**
     * 每次加减的数量，调用方总是 1
     */
    public String number;

    public CartChangeNumApi(int type, String cart_id, int number, AsyCallBack callBack) {
        super(callBack);
        this.type = "" + type;
        this.cart_id = cart_id;
        this.number = "" + number;
    }

    /**
     * The caller changes its own count on success and reads nothing from the reply.
     */
    @Override
    protected Object parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {
    }
}
