/*
 * Claims a coupon by its id for the current user; on success the reply's data holds the coupon's
 * redemption code as a plain string.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 领取优惠券
 */
@HttpInlet("newapi/juanlq")
public class JuanLqApi extends BaseGsonPost<JuanLqApi.RespBean> {

    public String member_id = Hawk.get("uid") + "";
    /**
     * 券 id
     */
    public String id;

    public JuanLqApi(AsyCallBack<JuanLqApi.RespBean> callBack, String id) {
        super(callBack);
        this.id = id;
    }

    /**
     * data is declared as a String, so Gson fails to parse a reply whose data is a JSON object or
     * array.
     */
    public static class RespBean extends BaseRespBean {

        /**
         * 核销码
         */
        private String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
