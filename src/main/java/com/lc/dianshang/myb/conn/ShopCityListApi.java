/*
 * Fetches the city list from Shopunion/shop_city and returns only the city_list array, as a list
 * of id and name pairs.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.dianshang.myb.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 城市列表
 */
@HttpInlet("Shopunion/shop_city")
public class ShopCityListApi extends BaseAsyPost {

    public ShopCityListApi(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected List<Data> parserData(JSONObject t) {
        // optString does not throw when city_list is absent. The anonymous TypeToken keeps
        // List<Data> at runtime, so Gson builds Data items rather than maps.
        Gson gson = new Gson();
        return gson.fromJson(t.optString("city_list"), new TypeToken<List<Data>>() {
        }.getType());
    }

    public class Data {
        public int id;
        public String name;
    }
}
