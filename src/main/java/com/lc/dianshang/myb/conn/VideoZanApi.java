/*
 * Sends mid and id and parses the reply into Data. The class's type argument lets parserData
 * return Data directly; the reply keeps its status and msg beside a nested DataX with one string.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONException;
import org.json.JSONObject;

@HttpInlet("vzcon/spzan")
public class VideoZanApi extends BaseAsyPost1<VideoZanApi.Data> {

    public String mid;
    public String id;

    /**
     * The constructor sets neither mid nor id, so both stay null until they are assigned on the
     * instance, which must happen before the request runs.
     */
    public VideoZanApi(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected VideoZanApi.Data parserData(JSONObject jsonObject) throws JSONException {
        return new Gson().fromJson(jsonObject.toString(), VideoZanApi.Data.class);
    }

    public class Data {


        /**
         * data : {"data":"预约1"}
         * status : 1
         * msg : 成功
         */

        public DataX data;
        public int status;
        public String msg;

        public class DataX {
            /**
             * data : 预约1
             */

            public String data;
        }
    }

}
