/*
 * Submits a phone-number registration: the constructor stores the phone number, SMS code and
 * password, and parserData binds the JSON reply with Gson into a Data carrying status and msg.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 手机号注册
 */
@HttpInlet("member/register")
public class RegisterApi extends BaseAsyPost1<RegisterApi.Data> {

    /**
     * 手机号
     */
    public String tel;
    /**
     * 短信验证码（GetYzmApi type "1" 发送的）
     */
    public String yzm;
    /**
     * 登录密码，6-16 位，两次输入已在页面上比对过
     */
    public String password;

    public RegisterApi(String tel, String yzm, String password, AsyCallBack<RegisterApi.Data> callBack) {
        super(callBack);
        this.tel = tel;
        this.yzm = yzm;
        this.password = password;
    }

    /**
     * Gson binds from text, so the JSONObject is turned back into a string first; keys missing
     * from the reply leave status or msg null.
     */
    @Override
    protected Data parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {

        /**
         * 成功时为 1
         */
        public String status;
        /**
         * 注册结果提示，成功时 toast 出来
         */
        public String msg;
    }
}
