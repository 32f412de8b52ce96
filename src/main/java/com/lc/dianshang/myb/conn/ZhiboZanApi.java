/*
 * Posts id and mid to vzcon/zan after the caller sets them, and maps the reply into Data holding
 * only msg and status.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONException;
import org.json.JSONObject;

@HttpInlet("vzcon/zan")
public class ZhiboZanApi extends BaseAsyPost1<ZhiboZanApi.Data> {

    public String id;
    public String mid;

    public ZhiboZanApi(AsyCallBack callBack) {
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

    }

}
