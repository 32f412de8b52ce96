/*
 * Describes the message-list request: the constructor stores page and member_id and passes the
 * callback to the base class, and parserData turns the reply object into a Data tree of paged
 * messages, each with content and a create_time object holding date text.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 我的消息
 */
@HttpInlet("member/msg")
public class MyMsgApi extends BaseAsyPost1<MyMsgApi.Data> {

    public String page;
    public String member_id;

    public MyMsgApi(String page, String member_id, AsyCallBack<MyMsgApi.Data> callBack) {
        super(callBack);
        this.page = page;
        this.member_id = member_id;
    }

    @Override
    protected Data parserData(JSONObject jo) {
        // Turns the reply back into text so Gson can fill Data by field name; keys missing from
        // the reply leave fields null or 0, and extra keys are ignored.
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {

        public int status;
        public String msg;
        public DataX data;

        /**
         * 分页
         */
        public static class DataX {

            public int current_page;
            public int last_page;
            public List<DataBean> data;

            public static class DataBean {

                public String content;
                public CreateTime create_time;

                public static class CreateTime {

                    /**
                     * 时间文字
                     */
                    public String date;
                }
            }
        }
    }
}
