/*
 * Tied to vzcon/gbzb. The constructor only stores the callback, so id must be assigned before the
 * request goes out, and parserData maps the reply into Data, whose DataX holds start, end and
 * counter fields as strings.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("vzcon/gbzb")
public class ZhiboCloseApi extends BaseAsyPost1<ZhiboCloseApi.Data> {

    public String id;


    public ZhiboCloseApi(AsyCallBack callBack) {
        super(callBack);

    }

    @Override
    protected ZhiboCloseApi.Data parserData(JSONObject jsonObject) {
        String json = jsonObject.toString();
        return new Gson().fromJson(json, ZhiboCloseApi.Data.class);
    }


    public class Data {

        public DataX data;
        public String msg;
        public int status;

        /**
         * Every DataX field is a String, so the reader must parse numeric-looking values such as
         * zan or attent itself, and absent keys stay null.
         */
        public class DataX {

            public String starttime;
            public String zbonline;
            public String id;
            public String attent;
            public String endtime;
            public String zan;
            public String sytime;
        }
    }

}
