/*
 * Sends vzcon/sorts with the two strings ids and sortids, both set by the constructor, and parses
 * the reply with Gson into an empty Data.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("vzcon/sorts")
public class ZBSortProductApi extends BaseAsyPost1 {
    public String ids;
    public String sortids;


    public ZBSortProductApi(String ids, String sortids,AsyCallBack callBack) {
        super(callBack);
        this.ids = ids;
        this.sortids = sortids;
    }

    @Override
    protected Object parserData(JSONObject jsonObject) {
        String json = jsonObject.toString();
        return new Gson().fromJson(json, Data.class);
    }


    /**
     * Data has no fields, so any status or msg in the reply is dropped.
     */
    public class Data {

    }

}
