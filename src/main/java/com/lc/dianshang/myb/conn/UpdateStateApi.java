/*
 * Sends one id to the server and parses the reply into a RespBean that declares nothing beyond
 * BaseRespBean.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

@HttpInlet("newapi/upgstate")
public class UpdateStateApi extends BaseGsonPost<UpdateStateApi.RespBean> {

    /**
     * Copied from the constructor unchanged; null is not rejected here.
     */
    public String id;

    public UpdateStateApi(AsyCallBack<RespBean> callBack, String id) {
        super(callBack);
        this.id = id;
    }

    public static class RespBean extends BaseRespBean{

    }
}
