/*
 * Adds a goods item to the cart or starts an immediate purchase, using the values passed to the
 * constructor. The reply is mapped onto Data with Gson, and only msg and data.cart_id are exposed.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 加入购物车 / 立即购买
 */
@HttpInlet("Shopping/cart_add")
public class CartAddApi extends BaseAsyPost1<CartAddApi.Data> {

    /**
     * "1" 加入购物车，"2" 立即购买（返回 cart_id 用于确认订单）
     */
    public String type;
    public String goods_id;
    public String member_id;
    /**
     * 选中的规格 id 拼在一起（无分隔符），无规格时为 ""
     */
    public String spec;
    /**
     * "1" 限时抢购，"0" 普通
     */
    public String is_limit;
    /**
     * The quantity as text. The constructor does no check, so "0" or a non-number is stored
     * unchanged.
     */
    public String number;

    /**
     * Every argument is stored exactly as given. The constructor does no parsing or range checks.
     */
    public CartAddApi(String type, String goods_id, String member_id, String spec, String is_limit,
                      String number, AsyCallBack<Data> callBack) {
        super(callBack);
        this.type = type;
        this.goods_id = goods_id;
        this.member_id = member_id;
        this.spec = spec;
        this.is_limit = is_limit;
        this.number = number;
    }

    @Override
    protected Data parserData(JSONObject jo) {
        // A new Gson on each call. Reply keys with no matching field are ignored.
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {
        private String msg;
        private DataBean data;

        public String getMsg() {
            return msg;
        }

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            /**
             * Null whenever the reply omits data or cart_id.
             */
            private String cart_id;

            public String getCart_id() {
                return cart_id;
            }
        }
    }
}
