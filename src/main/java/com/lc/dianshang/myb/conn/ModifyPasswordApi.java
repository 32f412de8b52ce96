/*
 * Sends one password request that changes, sets or recovers the password depending on type, and
 * maps the reply's status and msg onto Data with Gson.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 修改 / 设置 / 找回密码
 */
@HttpInlet("member/uppwd")
public class ModifyPasswordApi extends BaseAsyPost1<ModifyPasswordApi.Data> {

    /**
     * 1 修改（要旧密码），2 设置或找回
     */
    public String type;
    /**
     * 找回密码时为 ""
     */
    public String member_id;
    public String phone;
    /**
     * 短信验证码
     */
    public String code;
    /**
     * 旧密码，只有 type 1 有值，否则 ""
     */
    public String oldpassword;
    public String password;
    public String repassword;

    /**
     * A change passes type "1" together with the old password. Setting or recovery passes "2" and
     * "" as oldpassword, and recovery also passes "" as member_id.
     */
    public ModifyPasswordApi(String type, String member_id, String phone, String code, String oldpassword,
                             String password, String repassword, AsyCallBack<ModifyPasswordApi.Data> callBack) {
        super(callBack);
        this.type = type;
        this.member_id = member_id;
        this.phone = phone;
        this.code = code;
        this.oldpassword = oldpassword;
        this.password = password;
        this.repassword = repassword;
    }

    @Override
    protected Data parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    /**
     * Gson reads a numeric JSON status such as 1 into the String field as "1".
     */
    public static class Data {

        /**
         * 调用方用 equals("1") 比较
         */
        public String status;
        public String msg;
    }
}
