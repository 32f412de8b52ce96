/*
 * Loads one page of booking records from Xapi/getmysjbm for the given member_id. Data wraps msg
 * and status, DataX carries the paging counters, and each DataB row holds contact details, times
 * and a name, reached through data.data.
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
 * 我的预约
 */
@HttpInlet(value = "Xapi/getmysjbm")
public class Store84MyYuYueListApi extends BaseAsyPost1<Store84MyYuYueListApi.Data> {

    public int page;
    public String member_id;

    /**
     * Takes page before member_id, with the callback last.
     */
    public Store84MyYuYueListApi(int page, String member_id, AsyCallBack callBack) {
        super(callBack);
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
         * Compare current_page with last_page to know whether to ask for more; for example, 1 of 4
         * leaves three pages.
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
             * Null when the reply has no data array, because Gson does not replace a missing list
             * with an empty one.
             */
            public List<DataB> data;

            public class DataB {

                public String id;
                public String content;
                /**
                 * 名称
                 */
                public String name;
                /**
                 * 地址
                 */
                public String address;
                /**
                 * 电话
                 */
                public String phone;
                public String ctime;
                public String sname;
                /**
                 * 回访时间 (content is the note left with the lead)
                 */
                public String hftime;

            }
        }
    }
}
