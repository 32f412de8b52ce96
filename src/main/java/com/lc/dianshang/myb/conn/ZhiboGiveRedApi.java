/*
 * Posts type, id, num and money to vzcon/fared and maps the reply into Data, whose DataX pairs a
 * redid with a WeBean parsed from con.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.lc.dianshang.myb.pay.WeBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("vzcon/fared")
public class ZhiboGiveRedApi extends BaseAsyPost1<ZhiboGiveRedApi.Data> {
    public String type;
    public String id;
    public String num;
    public String money;

    public ZhiboGiveRedApi(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected Data parserData(JSONObject jsonObject) {
        String json = jsonObject.toString();
        return new Gson().fromJson(json, Data.class);
    }


    public class Data {

        public int status;
        public DataX data;
        public String msg;

        public class DataX {
            public String redid;
            /**
             * For Gson to fill WeBean, con must be a JSON object in the reply.
             */
            public WeBean con;
        }
    }
    /**
     * Data1 matches Data except that con is a String. parserData always builds Data, so Data1 is
     * filled only if a caller parses with it directly.
     */
    public class Data1 {

        public int status;
        public DataX data;
        public String msg;

        public class DataX {
            public String redid;
            public String con;
        }
    }

}
