/*
 * Deletes the current user's favourites whose record ids are joined in one string; BaseAsyPost1
 * posts the id field.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 删除收藏
 */
@HttpInlet("member/collect_destroy")
public class CollDelApi extends BaseAsyPost1 {

    /**
     * 收藏记录 id，逗号分隔，如 "3,7"
     */
    public String id;

    public CollDelApi(String id, AsyCallBack callBack) {
        super(callBack);
        this.id = id;
    }

    /**
     * The reply becomes an empty Data, so callers learn only whether the call succeeded.
     */
    @Override
    protected Object parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {
    }
}
