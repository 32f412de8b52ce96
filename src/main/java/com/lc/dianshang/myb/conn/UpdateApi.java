/*
 * Fetches version information with no request fields of its own and parses the reply into Data.
 * The type argument on BaseAsyPost1 lets parserData return Data directly rather than Object.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONException;
import org.json.JSONObject;

@HttpInlet("member/version")
public class UpdateApi extends BaseAsyPost1<UpdateApi.Data> {
    public UpdateApi(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected UpdateApi.Data parserData(JSONObject jo) throws JSONException {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public class Data {

        public DataX data;
        public int status;
        public String msg;

        /**
         * All seven values are Strings, including status, so comparing androidversion numerically
         * needs parsing first; as text, "10" sorts before "9".
         */
        public class DataX {

            public String androidname;
            public String androidversion;
            public String status;
            public String androidurl;
            public String des;
            public String iskd;
            public String isq;
        }
    }
}
