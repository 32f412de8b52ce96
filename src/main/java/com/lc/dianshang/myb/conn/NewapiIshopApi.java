/*
 * Asks whether the current user has a shop and what kind: only member_id is sent, and the reply's
 * data object gives the shop status and shop type as strings that callers compare with "1".
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.annotations.SerializedName;
import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 当前用户的店铺状态
 */
@HttpInlet("newapi/ishop")
public class NewapiIshopApi extends BaseGsonPost<NewapiIshopApi.RespBean> {

    public String member_id = Hawk.get("uid") + "";

    public NewapiIshopApi(AsyCallBack<NewapiIshopApi.RespBean> callBack) {
        super(callBack);
    }

    public static class RespBean extends BaseRespBean {
        /**
         * Null when the reply has no data object; getData() then returns null.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Both fields are kept as strings, so a numeric JSON value is read as its text.
         */
        public static class DataBean {
            /**
             * Shop status; "1" means the shop is open (callers compare with "1").
             */
            @SerializedName("status")
            private String statusX;
            /**
             * Shop type; callers compare it with "1" and also Integer.parseInt it, so it must be
             * numeric text.
             */
            private String type;

            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
