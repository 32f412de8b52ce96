/*
 * Requests the counties of one city and turns the JSON reply into a Data object with Gson. The
 * callback passed to the constructor goes to BaseAsyPost1, and the city is kept in a public field.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 城市下的区县列表
 */
@HttpInlet("common/area")
public class AreaApi extends BaseAsyPost1<AreaApi.Data> {

    /**
     * 城市名，如 "太原市"
     */
    public String city;

    public AreaApi(String city, AsyCallBack<Data> callBack) {
        super(callBack);
        this.city = city;
    }

    @Override
    protected Data parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {
        /**
         * The caller compares status with "1", so it is kept as a string.
         */
        public String status;
        public String msg;
        /**
         * Gson leaves this null when the reply has no data key, so check it before reading qu.
         */
        public DataBean data;

        public static class DataBean {
            /**
             * 区县名
             */
            public List<String> qu;
        }
    }
}
