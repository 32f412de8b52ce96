/*
 * Sends an id to member/type_destroy and parses the reply into an empty Data object.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 删除发布分类
 */
@HttpInlet(value = "member/type_destroy")
public class PublishDelApi extends BaseAsyPost1 {
    public String id;

    /**
     * Takes the id first and the callback last; the id is stored without any check.
     */
    public PublishDelApi(String id, AsyCallBack callBack) {
        super(callBack);
        this.id = id;
    }

    @Override
    protected Object parserData(JSONObject t) {
        Gson gson = new Gson();
        return gson.fromJson(t.toString(), Data.class);
    }

    public class Data {
    }
}
