package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 商家--服务订单确认消费（与 StoreServiceSureApi 同一接口）
 */
@HttpInlet("shop/czdai")
public class CzdaiApi extends BaseGsonPost<CzdaiApi.RespBean> {

    public String id;// 订单id

    public CzdaiApi(AsyCallBack<CzdaiApi.RespBean> callBack, String id) {
        super(callBack);
        this.id = id;
    }

    /**
     * Callers read msg, and one (unused) path compares getStatus() with 1.
     */
    public static class RespBean extends BaseRespBean {
    }
}
