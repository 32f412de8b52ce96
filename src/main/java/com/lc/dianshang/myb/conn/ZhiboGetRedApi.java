/*
 * Posts mid and redid to vzcon/qred after the caller sets them, and parses the reply with Gson
 * into Data.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("vzcon/qred")
public class ZhiboGetRedApi extends BaseAsyPost1<ZhiboGetRedApi.Data> {
    public String mid;
    public String redid;

    public ZhiboGetRedApi(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected ZhiboGetRedApi.Data parserData(JSONObject jsonObject) {
        String json = jsonObject.toString();
        return new Gson().fromJson(json, ZhiboGetRedApi.Data.class);
    }


    public class Data {

        public DataX data;
        public String msg;
        public int status;

        public class DataX {
            /**
             * money is kept as the string the reply holds. If data is absent, Data.data itself is
             * null, so check it before reading money.
             */
            public String money;
        }

    }

}
