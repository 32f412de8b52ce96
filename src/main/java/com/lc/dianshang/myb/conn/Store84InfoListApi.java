/*
 * Loads one page of merchant earnings records from Xapi/sjlist, filtered by status, for the given
 * member_id. The reply nests three levels deep: Data holds msg and status, DataX holds the paging
 * counters, and DataB holds each record, so callers walk data.data to reach the rows.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家收益
 */
@HttpInlet(value = "Xapi/sjlist")
public class Store84InfoListApi extends BaseAsyPost1<Store84InfoListApi.Data> {

    public String status;
    public int page;
    public String member_id;

    /**
     * The order is status, page, member_id, so the two strings on either side of page are easy to
     * swap.
     */
    public Store84InfoListApi(String status, int page, String member_id, AsyCallBack callBack) {
        super(callBack);
        this.status = status;
        this.page = page;
        this.member_id = member_id;
    }

    @Override
    protected Data parserData(JSONObject t) throws JSONException {
        Gson gson = new Gson();
        return gson.fromJson(t.toString(), Data.class);
    }

    public class Data {
        public String msg;
        public int status;
        public DataX data;

        /**
         * A current_page equal to last_page means there is no further page; for example, 3 of 3
         * ends the list, while 2 of 3 leaves one more.
         */
        public class DataX {
            /**
             * 总条数
             */
            public int total;
            /**
             * 每页显示条数
             */
            public int per_page;
            /**
             * 当前页
             */
            public int current_page;
            /**
             * 总页数
             */
            public int last_page;
            /**
             * Gson leaves this null, not empty, when the reply has no data array, so check it
             * before iterating.
             */
            public List<DataB> data;

            public class DataB {

                public String id;
                public String content;
                /**
                 * 时间
                 */
                public String ctime;
                public String name;
                /**
                 * 用户地址
                 */
                public String address;
                public String phone;

            }
        }
    }
}
