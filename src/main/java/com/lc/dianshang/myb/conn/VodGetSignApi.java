/*
 * Requests a signature value with no request fields and parses the reply into Data, whose nested
 * DataBean holds one string. parserData declares Data as its return type even though BaseAsyPost1
 * is used here without a type argument.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("index/vodsignature")
public class VodGetSignApi extends BaseAsyPost1 {

    public VodGetSignApi(AsyCallBack asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Data parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public class Data {


        /**
         * data : {"data":"预约1"}
         */

        public DataBean data;

        /**
         * Data.data stays null if the reply lacks the outer key, so reading data.data needs a null
         * check first.
         */
        public class DataBean {
            /**
             * data : 预约1
             */

            public String data;
        }
    }

}
