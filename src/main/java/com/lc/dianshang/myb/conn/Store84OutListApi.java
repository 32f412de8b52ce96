/*
 * Loads one page of merchant withdrawal records from Xapi/xmlist for a member_id. The reply nests
 * Data, then DataX with the paging counters, then DataB rows with time, method, id, status and
 * amount.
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
 * 商家提现记录
 */
@HttpInlet(value = "Xapi/xmlist")
public class Store84OutListApi extends BaseAsyPost1<Store84OutListApi.Data> {

    public int page;
    public String member_id;

    /**
     * Takes member_id before page, the reverse of the earnings and booking lists, so a call copied
     * from those needs its arguments swapped.
     */
    public Store84OutListApi(String member_id, int page, AsyCallBack callBack) {
        super(callBack);
        this.member_id = member_id;
        this.page = page;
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
         * Paging ends once current_page reaches last_page; for example, 5 of 5 means nothing more
         * to load.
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
             * Stays null if the reply omits the array.
             */
            public List<DataB> data;

            public class DataB {

                /**
                 * 提现时间
                 */
                public String create_time;
                /**
                 * 提现方式
                 */
                public String way;
                /**
                 * 提现id
                 */
                public String id;
                /**
                 * 提现状态
                 */
                public String minus;
                /**
                 * 提现金额
                 */
                public String price;

            }
        }
    }
}
