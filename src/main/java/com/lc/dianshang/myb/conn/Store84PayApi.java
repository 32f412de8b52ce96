/*
 * Sends a member_id and an id to Xapi/sjpay through BaseAsyPost1_1, a different base from the
 * other Store84 calls, and parses the reply into Data with msg and status.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1_1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

// Every status reaches onSuccess: the caller shows the server's msg for each one (a refusal too)
@HttpInlet(value = "Xapi/sjpay")
public class Store84PayApi extends BaseAsyPost1_1 {

    public String member_id;
    public String id;

    /**
     * Takes member_id before id; both are strings, so swapping them still compiles.
     */
    public Store84PayApi(String member_id,String id, AsyCallBack callBack) {
        super(callBack);
        this.member_id = member_id;
        this.id = id;
    }

    @Override
    protected Object parserData(JSONObject t) {
        Gson gson = new Gson();
        return gson.fromJson(t.toString(), Data.class);
    }

    /**
     * Only msg and status are read; Gson drops any other key in the reply. A non-numeric status
     * makes parsing throw.
     */
    public class Data {
        public String msg;
        public int status;

        public class DataBean {
        }
    }
}
