/*
 * Fetches a member's profile and shop status. The constructor takes the member id, and parserData
 * maps the reply with Gson onto Info. Info.DataBean holds the shop status text and the member
 * record MerBean, which carries avatar, nickname, balances and password.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的：用户资料和店铺状态
 */
@HttpInlet("member/my")
public class MyApi extends BaseAsyPost1<MyApi.Info> {

    public String member_id;

    public MyApi(String member_id, AsyCallBack<Info> callBack) {
        super(callBack);
        this.member_id = member_id;
    }

    @Override
    protected Info parserData(JSONObject jo) {
        // Only data is declared, so the reply's status and msg are dropped; a missing data key
        // leaves getData() null.
        return new Gson().fromJson(jo.toString(), Info.class);
    }

    public static class Info {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            /**
             * Shop status as text: "1" means the user already runs a shop.
             */
            private String status;
            /**
             * MerBean comes from the mer key, and its getters return null for any key the reply
             * leaves out.
             */
            private MerBean mer;

            public String getStatus() {
                return status;
            }

            public MerBean getMer() {
                return mer;
            }

            public static class MerBean {
                private String avatar;
                private String nickname;
                /**
                 * 美币 and 红包 balances, shown as text.
                 */
                private String coin;
                /**
                 * money is text as well, e.g. "12.50", and must be parsed before any arithmetic.
                 */
                private String money;
                /**
                 * Read directly by the caller, only to tell whether a password is set.
                 */
                public String password;

                public String getAvatar() {
                    return avatar;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getCoin() {
                    return coin;
                }

                public String getMoney() {
                    return money;
                }
            }
        }
    }
}
