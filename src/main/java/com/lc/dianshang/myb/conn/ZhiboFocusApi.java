/*
 * Sends vzcon/gzcz with id, mid, cmid and type set by the caller, and parses the reply into Data
 * through Gson.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("vzcon/gzcz")
public class ZhiboFocusApi extends BaseAsyPost1<ZhiboFocusApi.Data> {

    public String id;
    public String mid;
    public String cmid;
    public String type;

    public ZhiboFocusApi(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected ZhiboFocusApi.Data parserData(JSONObject jsonObject) {
        String json = jsonObject.toString();
        return new Gson().fromJson(json, ZhiboFocusApi.Data.class);
    }


    public class Data {

        public String msg;
        public int status;
        /**
         * data is a bare int, so a reply without it leaves 0, which can't be told apart from a
         * sent 0.
         */
        public int data;

    }

}
