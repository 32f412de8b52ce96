/*
 * Fetches a Tencent IM UserSig for member mid. The constructor takes only the callback, so mid
 * must be set before the request goes out. parserData maps status, msg and data onto Data by field
 * name with Gson.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 取腾讯 IM 的 UserSig
 */
@HttpInlet("member/usersig")
public class GetUserSignApi extends BaseAsyPost1<GetUserSignApi.Data> {

    /**
     * 会员 id，调用方建好对象后再赋值
     */
    public String mid;

    public GetUserSignApi(AsyCallBack<GetUserSignApi.Data> callBack) {
        super(callBack);
    }

    @Override
    protected Data parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {

        public int status;
        public String msg;
        /**
         * UserSig
         */
        public String data;
    }
}
