/*
 * Sends one login request for phone, QQ or WeChat sign-in and maps the reply onto Data with Gson.
 * The constructor takes all six values at once, so each login kind fills the fields it does not
 * use with empty text. Data wraps status, msg and the member record DataBean.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 登录：手机号 + 密码（logintype 1），QQ（2），微信（3）；绑定手机时 password 为 null（不发送）
 */
@HttpInlet("member/login")
public class LoginApi extends BaseAsyPost1<LoginApi.Data> {

    /**
     * 手机号，第三方登录时为 ""
     */
    public String phone;
    /**
     * 密码，第三方登录为 ""，绑定手机时为 null
     */
    public String password;
    /**
     * 1 手机号，2 QQ，3 微信
     */
    public String logintype;
    /**
     * 第三方平台的用户 id（微信 unionid / QQ userId）
     */
    public String openid;
    /**
     * 第三方昵称
     */
    public String name;
    /**
     * 第三方头像
     */
    public String img;

    /**
     * Arguments follow the field order. A WeChat login passes "" for phone and password, "3" as
     * logintype, then the platform id, nickname and avatar.
     */
    public LoginApi(String phone, String password, String logintype, String openid, String name, String img,
                    AsyCallBack<LoginApi.Data> callBack) {
        super(callBack);
        this.phone = phone;
        this.password = password;
        this.logintype = logintype;
        this.openid = openid;
        this.name = name;
        this.img = img;
    }

    @Override
    protected Data parserData(JSONObject jo) {
        // When the reply has no data key, getData() returns null, so read the member id only after
        // checking it. Inside DataBean a missing id reads 0.
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {

        /**
         * msg carries the server's text for the result and is null when the reply has none.
         */
        private int status;
        private String msg;
        private DataBean data;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * 登录的会员
         */
        public static class DataBean {

            /**
             * 会员 id，存进 Hawk "uid"
             */
            private int id;
            /**
             * 绑定的手机号；第三方登录时为空表示还没绑定手机
             */
            private String username;
            private String nickname;
            private String avatar;
            /**
             * 腾讯 IM 的用户 id
             */
            public String userid;

            /**
             * The id is an int, so saving it as text needs a conversion, e.g. 57 to "57".
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            /**
             * nickname and avatar are whatever the server returns, which may differ from the name
             * and img that were sent.
             */
            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
