/*
 * Requests the cities of one province and maps the JSON reply onto Data with Gson. The callback
 * passed to the constructor goes to BaseAsyPost1, and the province is kept in a public field.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 省内城市列表
 */
@HttpInlet("common/city")
public class AreaCityApi extends BaseAsyPost1<AreaCityApi.Data> {

    /**
     * 省名，如 "山西省"
     */
    public String province;

    public AreaCityApi(String province, AsyCallBack<Data> callBack) {
        super(callBack);
        this.province = province;
    }

    @Override
    protected Data parserData(JSONObject jo) {
        // Gson matches JSON keys to field names exactly and ignores any key that Data does not
        // declare.
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {
        /**
         * The caller compares status with "1", so it is kept as a string.
         */
        public String status;
        public String msg;
        /**
         * 城市名
         */
        public List<String> data;
    }
}
