/*
 * Posts id to vzcon/kbl and maps the reply into Data, which keeps only msg and status.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("vzcon/kbl")
public class ZhiboServiceNoticeApi extends BaseAsyPost1<ZhiboServiceNoticeApi.Data> {
    public String id;
    public ZhiboServiceNoticeApi(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected Data parserData(JSONObject jsonObject) {
        String json = jsonObject.toString();
        return new Gson().fromJson(json, Data.class);
    }


    public class Data {

        public String msg;
        public int status;

        /**
         * DataX declares nothing and Data has no field of that type, so any data object in the
         * reply is dropped.
         */
        public class DataX {
        }
    }

}
