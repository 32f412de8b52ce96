/*
 * Deletes one or more cart entries named in a single cart_id string. The reply is read through an
 * empty Data class.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 删除购物车商品
 */
@HttpInlet("Shopping/cart_destroy")
public class CartDelApi extends BaseAsyPost1 {

    /**
     * 购物车 id，逗号分隔，如 "12,15"
     */
    public String cart_id;

    public CartDelApi(String cart_id, AsyCallBack callBack) {
        super(callBack);
        this.cart_id = cart_id;
    }

    @Override
    protected Object parserData(JSONObject jo) {
        // Data declares no fields, so the parsed object carries nothing from the reply. The raw
        // BaseAsyPost1 type is why this returns Object.
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {
    }
}
