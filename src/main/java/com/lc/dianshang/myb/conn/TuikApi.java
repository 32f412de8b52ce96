/*
 * Sends an aid with an order_status and parses the reply into a RespBean that adds nothing to
 * BaseRespBean.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

@HttpInlet("newapi/tuik")
public class TuikApi extends BaseGsonPost<TuikApi.RespBean> {

    public String aid;

    /**
     * The constructor never sets this, so every instance carries "10" unless the public field is
     * reassigned.
     */
    public String order_status = "10";

    public TuikApi(AsyCallBack<TuikApi.RespBean> callBack,String aid) {
        super(callBack);
        this.aid = aid;
    }

    public static class RespBean extends BaseRespBean{

    }
}
