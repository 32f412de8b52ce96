/*
 * Requests one page of goods from vzcon/getgoods for the id, page and type a caller sets. The
 * reply is mapped into Data, whose DataX holds page counters and a UserBean list.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.lc.dianshang.myb.bean.UserBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet("vzcon/getgoods")
public class ZhiboProductListApi extends BaseAsyPost1<ZhiboProductListApi.Data> {

    public String id;
    public int page;
    public String type;


    public ZhiboProductListApi(AsyCallBack callBack) {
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

            public int current_page;
            public int total;
            public int last_page;
            public int per_page;
            /**
             * The counters let a caller stop paging: with current_page 2 and last_page 2 there is
             * no further page to ask for.
             */
            public List<UserBean> data;


        }
    }

}
