/*
 * Lists the current user's coupons one page at a time, filtered by coupon type and use status, and
 * parses the reply with JuanListApi's RespBean.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 我的优惠券。返回和 JuanListApi 同样的结构（不带 gtype）。
 */
@HttpInlet("newapi/myjuan")
public class MyJuanListApi extends BaseGsonPost<JuanListApi.RespBean> {

    public String member_id = Hawk.get("uid") + "";
    /**
     * Page number as text, sent as given.
     */
    public String page;
    /**
     * 1 免费券，2 优惠券
     */
    public String type;
    /**
     * 1 未使用，2 已使用，3 已过期
     */
    public String status;

    public MyJuanListApi(AsyCallBack<JuanListApi.RespBean> callBack, String page, String type, String status) {
        super(callBack);
        this.page = page;
        this.type = type;
        this.status = status;
    }
}
