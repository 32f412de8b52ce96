/*
 * Creates a merchant's free coupon: the constructor stores the form values, member_id comes from
 * Hawk storage, and BaseGsonPost posts these fields and parses the reply into RespBean for the
 * callback.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 商家--创建免费券
 */
@HttpInlet("newapi/cjuanfree")
public class CjuanFreeApi extends BaseGsonPost<CjuanFreeApi.RespBean> {

    /**
     * Read from Hawk once, when the request object is built; a missing uid is sent as the text
     * "null".
     */
    public String member_id = Hawk.get("uid") + "";
    public String title;// 券名称
    public String num;// 发放数量，原样提交
    public String end_time;// 截止时间，秒级时间戳
    public String tips;// 使用说明

    public CjuanFreeApi(AsyCallBack<CjuanFreeApi.RespBean> callBack, String title, String num, String end_time, String tips) {
        super(callBack);
        this.title = title;
        this.num = num;
        this.end_time = end_time;
        this.tips = tips;
    }

    /**
     * Only msg is used, as the success toast.
     */
    public static class RespBean extends BaseRespBean {
    }
}
