/*
 * Sends a single id to the server and parses the reply into Data. Data declares no fields, so Gson
 * discards every key and the result shows only that the JSON parsed.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("shop/czdai")
public class StoreServiceSureApi extends BaseAsyPost1 {

    public String id;

    public StoreServiceSureApi(String id, AsyCallBack asyCallBack) {
        super(asyCallBack);
        this.id = id;
    }

    @Override
    protected Object parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public class Data {
    }

}
