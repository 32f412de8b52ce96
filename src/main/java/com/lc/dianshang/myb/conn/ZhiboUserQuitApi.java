/*
 * Posts mid and id to vzcon/tczb, both set by the caller after construction, and maps the reply
 * into Data with only msg and status.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("vzcon/tczb")
public class ZhiboUserQuitApi extends BaseAsyPost1<ZhiboUserQuitApi.Data> {
    public String mid;
    public String id;

    public ZhiboUserQuitApi(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected Data parserData(JSONObject jsonObject) {
        String json = jsonObject.toString();
        return new Gson().fromJson(json, Data.class);
    }


    public class Data {

        public String msg;
        /**
         * status is an int, so a reply without it reads as 0.
         */
        public int status;


    }

}
