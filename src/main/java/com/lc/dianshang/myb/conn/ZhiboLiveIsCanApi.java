/*
 * Posts mid to vzcon/iszb through BaseAsyPost1_1 and passes the reply on as the JSONObject it came
 * in as.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseAsyPost1_1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("vzcon/iszb")
public class ZhiboLiveIsCanApi extends BaseAsyPost1_1<JSONObject> {

    public String mid;

    public ZhiboLiveIsCanApi(AsyCallBack callBack) {
        super(callBack);

    }

    @Override
    protected JSONObject parserData(JSONObject jsonObject) {
        // Nothing is mapped or copied, so the caller reads the keys itself, and the nested Data
        // class is not built here.
        return jsonObject;
    }


    public class Data {

        public String msg;
        public int status;

        public class DataX {
        }
    }

}
