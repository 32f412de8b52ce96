/*
 * Fetches an order's logistics and maps the reply onto Data with Gson. The constructor only stores
 * the callback, so the caller must set id before the request goes out. DataX pairs the order's
 * courier name and tracking number with the list of tracking steps.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 物流信息
 */
@HttpInlet("Shopping/logistics")
public class LogisticsApi extends BaseAsyPost1<LogisticsApi.Data> {

    /**
     * 订单 id，调用方建好对象后再赋值
     */
    public String id;

    public LogisticsApi(AsyCallBack<LogisticsApi.Data> callBack) {
        super(callBack);
    }

    @Override
    protected Data parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {

        public int status;
        public String msg;
        public DataX data;

        public static class DataX {

            public Aorder aorder;
            /**
             * 物流轨迹，新的在前
             */
            public List<Wl> wl;

            /**
             * 订单和快递
             */
            public static class Aorder {

                public String shop_order_number;
                public String express_name;
                public String express_number;
            }

            /**
             * 一条轨迹
             */
            public static class Wl {

                /**
                 * Each step's text and time are plain strings. List order, not the time text,
                 * decides which step is latest, so wl.get(0) is the newest and an absent wl stays
                 * null.
                 */
                public String context;
                public String time;
            }
        }
    }
}
