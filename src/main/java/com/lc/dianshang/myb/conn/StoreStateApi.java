/*
 * Asks for a member's shop state by member id and parses the whole reply with Gson into Data. Its
 * nested DataX holds the status, logo, title, www and reason texts.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("shop/status")
public class StoreStateApi extends BaseAsyPost1 {

    public String member_id;

    public StoreStateApi(String member_id, AsyCallBack asyCallBack) {
        super(asyCallBack);
        this.member_id = member_id;
    }

    @Override
    protected Object parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public class Data {

        public DataX data;
        /**
         * The outer status is an int, while DataX.status is a String; they come from different
         * levels of the reply and are separate values.
         */
        public int status;
        public String msg;

        public class DataX {

            public String status;
            public String logo;
            public String title;
            public String www;
            public String reason;
        }
    }

}
