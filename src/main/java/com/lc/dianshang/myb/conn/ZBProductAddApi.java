/*
 * Sends the add request at vzcon/vzmeradd_zb with the id given to the constructor and parses the
 * reply with Gson.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("vzcon/vzmeradd_zb")
public class ZBProductAddApi extends BaseAsyPost1 {
    public String id;


    public ZBProductAddApi(String id, AsyCallBack callBack) {
        super(callBack);
        this.id = id;
    }

    @Override
    protected Object parserData(JSONObject jsonObject) {
        String json = jsonObject.toString();
        return new Gson().fromJson(json, Data.class);
    }


    /**
     * Data has no fields, so Gson skips every key of the reply.
     */
    public class Data {

    }

}
