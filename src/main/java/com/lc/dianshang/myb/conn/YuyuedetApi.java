/*
 * Parses the reply of the request tied by @HttpInlet to Xapi/sjxq. The constructor takes member_id
 * and a callback, isgx starts as "1" on every instance, and parserData maps the returned JSON
 * object into a Data tree with Gson.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet("Xapi/sjxq")
public class YuyuedetApi extends BaseAsyPost1 {
    public String member_id;

    	public String isgx="1";

    public YuyuedetApi(String member_id, AsyCallBack callBack) {
        super(callBack);
        this.member_id = member_id;
    }

    /**
     * The base class is used raw, so the declared return type is Object and anything reading the
     * result must cast it to YuyuedetApi.Data.
     */
    @Override
    protected Object parserData(JSONObject jsonObject) {
        String json = jsonObject.toString();
        return new Gson().fromJson(json, YuyuedetApi.Data.class);

    }


    public class Data {

        public String status;
        public DataBean data;
        public String msg;

        public class DataBean {

            public String logo;
            public String member_id;
            public String sjpicUrl;
            public String title;
            public String nums;
            public String ynum;
            /**
             * sjpicArr is filled from a JSON array of strings, and Gson leaves it null, not empty,
             * when the key is absent.
             */
            public List<String> sjpicArr;
        }
    }

}
