/*
 * Requests the invite QR code for the member id given to the constructor. parserData feeds the
 * response text to Gson, filling status, msg and the image address in Data.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 邀请好友的二维码
 */
@HttpInlet("member/invite")
public class InviteApi extends BaseAsyPost1<InviteApi.Data> {

    public String member_id;

    public InviteApi(String member_id, AsyCallBack<InviteApi.Data> callBack) {
        super(callBack);
        this.member_id = member_id;
    }

    @Override
    protected Data parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {

        /**
         * Gson sets 0 here if status is missing from the response.
         */
        public int status;
        public String msg;
        /**
         * 二维码图片地址
         */
        public String data;
    }
}
