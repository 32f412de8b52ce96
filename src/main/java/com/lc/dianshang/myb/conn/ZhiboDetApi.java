/*
 * Fetches the record at vzcon/zbxq for the id, mid and type that a caller fills in after
 * construction, and maps the reply with Gson into Data.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.lc.dianshang.myb.bean.ShopBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("vzcon/zbxq")
public class ZhiboDetApi extends BaseAsyPost1<ZhiboDetApi.Data> {
    public String id;
    public String mid;
    public String type;

    public ZhiboDetApi(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected ZhiboDetApi.Data parserData(JSONObject jsonObject) {
        String json = jsonObject.toString();
        return new Gson().fromJson(json, ZhiboDetApi.Data.class);
    }


    public class Data {

        public DataX data;
        public String msg;
        public int status;

        public class DataX {
            public String picUrl;
            /**
             * In the reply, mid is a nested object mapped to ShopBean, not the plain string sent
             * in the request field of the same name.
             */
            public ShopBean mid;
            public String id;
            public String gidnum;
            public String online;
            public String title;
            public String vurl;
            /**
             * livestate and type come back as strings here, while the DataX of the kszb reply
             * types them as int.
             */
            public String livestate;
            public String type;
        }
    }

}
