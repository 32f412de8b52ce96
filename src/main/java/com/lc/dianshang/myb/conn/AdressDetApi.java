/*
 * Posts the address id, the only request field, to member/address_destroy; success means status 1,
 * since it extends the raw BaseAsyPost1.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 删除收货地址（列表侧滑的删除按钮用它）
 */
@HttpInlet("member/address_destroy")
public class AdressDetApi extends BaseAsyPost1 {

    /**
     * 地址 id
     */
    public String id;

    public AdressDetApi(String id, AsyCallBack callBack) {
        super(callBack);
        this.id = id;
    }

    /**
     * The caller reads nothing from the reply, only that it succeeded.
     */
    @Override
    protected Object parserData(JSONObject jo) {
        // Data has no fields, so Gson skips every reply key and yields an empty Data whatever the
        // reply holds.
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {
    }
}
