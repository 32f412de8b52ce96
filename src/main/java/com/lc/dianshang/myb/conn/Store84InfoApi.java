/*
 * Fetches a merchant's earnings summary from Xapi/sjsy for the given member_id. The reply's data
 * object carries xmoney, dxmoney and kftel as strings.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 商家总收益
 */
@HttpInlet(value = "Xapi/sjsy")
public class Store84InfoApi extends BaseAsyPost1 {

    public String member_id;

    public Store84InfoApi(String member_id, AsyCallBack callBack) {
        super(callBack);
        this.member_id = member_id;
    }

    @Override
    protected Object parserData(JSONObject t) {
        Gson gson = new Gson();
        return gson.fromJson(t.toString(), Data.class);
    }

    public class Data {
        public String msg;
        /**
         * Declared as int, so a non-numeric status in the reply makes parsing throw.
         */
        public int status;
        public DataBean data;

        public class DataBean {
            /**
             * Left as the server's text; parse it before doing arithmetic.
             */
            public String xmoney;
            public String dxmoney;
            public String kftel;
        }
    }
}
