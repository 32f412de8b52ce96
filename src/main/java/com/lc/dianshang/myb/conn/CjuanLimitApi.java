/*
 * Creates a merchant's minimum-spend coupon: the five form values are stored as given, member_id
 * is taken from Hawk, and BaseGsonPost posts them and hands the parsed RespBean to the callback.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 商家--创建满减券（限额券）
 */
@HttpInlet("newapi/cjuanlimit")
public class CjuanLimitApi extends BaseGsonPost<CjuanLimitApi.RespBean> {

    public String member_id = Hawk.get("uid") + "";
    public String money;// 优惠金额（元），原样提交
    public String money_limit;// 使用门槛：满多少元可用，原样提交
    public String num;// 发放数量，原样提交
    public String start_time;// 开始时间，秒级时间戳
    public String end_time;// 截止时间，秒级时间戳

    /**
     * No checks happen here; the creating fragment checks that every value is non-empty and that
     * the end date is not before the start date.
     */
    public CjuanLimitApi(AsyCallBack<CjuanLimitApi.RespBean> callBack, String money, String money_limit, String num,
                         String start_time, String end_time) {
        super(callBack);
        this.money = money;
        this.money_limit = money_limit;
        this.num = num;
        this.start_time = start_time;
        this.end_time = end_time;
    }

    /**
     * Only msg is used, as the success toast.
     */
    public static class RespBean extends BaseRespBean {
    }
}
