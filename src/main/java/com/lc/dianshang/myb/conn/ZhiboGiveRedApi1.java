/*
 * Uses the same vzcon/fared path and request fields as ZhiboGiveRedApi, but its reply model reads
 * DataX as an id plus a string con rather than a redid and a WeBean.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("vzcon/fared")
public class ZhiboGiveRedApi1 extends BaseAsyPost1<ZhiboGiveRedApi1.Data> {
    public String type;
    public String id;
    public String num;
    public String money;

    /**
     * The constructor sets none of the request fields, so the caller assigns them before sending.
     */
    public ZhiboGiveRedApi1(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected Data parserData(JSONObject jsonObject) {
        String json = jsonObject.toString();
        return new Gson().fromJson(json, Data.class);
    }


    public class Data {

        public int status;
        public DataX data;
        public String msg;

        public class DataX {
            public String id;
            public String con;
        }
    }

}
