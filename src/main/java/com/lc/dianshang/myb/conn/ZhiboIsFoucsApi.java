/*
 * Asks vzcon/isgz about the id, mid and cmid that the caller sets, and maps the flags in the reply
 * into Data.DataBean with Gson.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONException;
import org.json.JSONObject;

@HttpInlet("vzcon/isgz")
public class ZhiboIsFoucsApi extends BaseAsyPost1<ZhiboIsFoucsApi.Data> {

    public String cmid;
    public String id;
    public String mid;

    public ZhiboIsFoucsApi(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected Data parserData(JSONObject jsonObject) throws JSONException {
        String json = jsonObject.toString();
        return new Gson().fromJson(json, Data.class);
    }


    public class Data {

        public String msg;
        public int status;
        public DataBean data;

        public class DataBean {

            /**
             * hits is kept as a string while the four is* flags are ints, and any flag missing
             * from the reply reads as 0.
             */
            public String hits;
            public int iszan;
            public int isyy;
            public int issc;
            public int isgz;
        }
    }

}
