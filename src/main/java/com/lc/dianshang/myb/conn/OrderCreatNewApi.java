/*
 * Creates an order from cart entries through "Shopping/order_create" and returns the order number
 * used for payment. The constructor copies the option strings unchanged and serialises the
 * per-shop messages into one JSON string, so the message field holds text, not a list. parserData
 * binds the reply with Gson onto Data, whose data field is that order number.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 下单：按购物车 id 生成订单，返回支付用的订单号
 */
@HttpInlet("Shopping/order_create")
public class OrderCreatNewApi extends BaseAsyPost1<OrderCreatNewApi.Data> {

    public String member_id;
    /**
     * 购物车 id，逗号分隔
     */
    public String cart_id;
    /**
     * 收货地址 id，服务订单为 ""
     */
    public String aid;
    /**
     * "1" 使用红包，"" 不用
     */
    public String ismoney;
    /**
     * "1" 使用美币，"" 不用
     */
    public String iscoin;
    /**
     * 两个调用方都传 "1"
     */
    public String type;
    /**
     * 优惠券 id，"" 不用
     */
    public String juan_id;
    /**
     * 各店铺留言，JSON 数组文字：[{"shop_id":"3","message":"..."}]
     */
    public String message;

    public OrderCreatNewApi(String member_id, String cart_id, String aid, String ismoney, String iscoin, String type,
                            String juan_id, List<Request.MessageBean> message, AsyCallBack<OrderCreatNewApi.Data> callBack) {
        super(callBack);
        this.member_id = member_id;
        this.cart_id = cart_id;
        this.aid = aid;
        this.ismoney = ismoney;
        this.iscoin = iscoin;
        this.type = type;
        this.juan_id = juan_id;
        this.message = new Gson().toJson(message);
    }

    @Override
    protected Data parserData(JSONObject jo) {
        // A reply without a data key leaves the order number null.
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {

        private int status;
        private String msg;
        /**
         * 支付用的订单号
         */
        private String data;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    /**
     * 下单请求里的结构
     */
    public static class Request {

        /**
         * 一个店铺的留言，由 Gson 转成 JSON 放进 message 字段
         */
        public static class MessageBean {

            public String shop_id;
            /**
             * 买家留言
             */
            public String message;

            /**
             * Both values are stored as given. A null message is left out of the JSON, because
             * Gson skips null fields by default.
             */
            public MessageBean(String shop_id, String message) {
                this.shop_id = shop_id;
                this.message = message;
            }
        }
    }
}
