/*
 * Asks the server to text a verification code to phone; type says what the code is for and
 * logintype qualifies it. The constructor sets all three. parserData maps the reply onto Data by
 * field name with Gson and keeps status, msg and data as strings, which is why callers compare
 * status with equals.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 发送短信验证码
 */
@HttpInlet("member/sendsms")
public class GetYzmApi extends BaseAsyPost1<GetYzmApi.Data> {

    /**
     * 2 找回 / 修改密码，4 第三方登录绑定手机
     */
    public String type;
    public String phone;
    /**
     * 调用方传 "1"；绑定手机时传登录页给的 "type"（2 QQ，3 微信）
     */
    public String logintype;

    public GetYzmApi(String type, String phone, String logintype, AsyCallBack<GetYzmApi.Data> callBack) {
        super(callBack);
        this.type = type;
        this.phone = phone;
        this.logintype = logintype;
    }

    @Override
    protected Data parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {

        /**
         * 调用方用 equals("1") 比较
         */
        private String status;
        private String msg;
        /**
         * 绑定手机（type 4）时服务器返回的验证码，绑定页自己比对
         */
        private String data;

        /**
         * Gson leaves this null when the reply has no data key, so it only holds a value when the
         * server sends one.
         */
        public String getData() {
            return data;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
