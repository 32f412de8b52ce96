/*
 * Holds an id that the caller fills in after construction. parserData maps the reply of
 * vzcon/vzmer_zb into Data by turning the JSONObject back into text and parsing it with a fresh
 * Gson.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.lc.dianshang.myb.bean.UserBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet(value = "vzcon/vzmer_zb")
public class ZBAddProductListApi extends BaseAsyPost1<ZBAddProductListApi.Data> {
    public String id;

    public ZBAddProductListApi(AsyCallBack callBack) {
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
         * data is read straight as a list of UserBean, and it stays null if the key is missing.
         */
        public List<UserBean> data;

        public class DataX {

            public int current_page;
            public int last_page;
            public int per_page;
            public int total;
            public List<UserBean> data;

        }
    }

}
