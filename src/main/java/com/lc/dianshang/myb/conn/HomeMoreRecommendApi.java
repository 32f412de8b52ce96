/*
 * Fetches a further page of nearby shops for the home screen. The constructor turns coordinates
 * and page into strings and keeps city, area, type_id and ortype as given. parserData passes the
 * whole response to Gson, which fills Data, then lists, then its rows typed as HomeApi's ShopBean,
 * so these rows have the same shape as HomeApi's shop list.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 首页附近店铺：加载更多（第 2 页起）
 */
@HttpInlet("newapi/index_more")
public class HomeMoreRecommendApi extends BaseAsyPost1<HomeMoreRecommendApi.Data> {

    public String city;
    public String area;
    public String lng1;
    public String lat1;
    public String page;
    public String type_id;
    public String ortype;

    public HomeMoreRecommendApi(String city, String area, double lng1, double lat1, int page, String type_id,
                                String ortype, AsyCallBack<Data> callBack) {
        super(callBack);
        this.city = city;
        this.area = area;
        // Double.toString does this conversion, so 120.15 gives "120.15", 0 gives "0.0", and
        // values under 0.001 in size come out in E notation such as "1.0E-4".
        this.lng1 = lng1 + "";
        this.lat1 = lat1 + "";
        this.page = page + "";
        this.type_id = type_id;
        this.ortype = ortype;
    }

    @Override
    protected Data parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {
        /**
         * Gson writes this private field by reflection; getData returns null when the response has
         * no "data" object.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            public ListsBean lists;

            public static class ListsBean {
                /**
                 * Gson leaves both at 0 when the keys are absent; current_page 3 with last_page 3
                 * marks the final page.
                 */
                public int current_page;
                public int last_page;
                /**
                 * Same rows as HomeApi's shop list, appended to the same adapter.
                 */
                public List<HomeApi.Data.DataBean.ShopBean> data;
            }
        }
    }
}
