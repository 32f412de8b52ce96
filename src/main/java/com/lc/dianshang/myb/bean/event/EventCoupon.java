package com.lc.dianshang.myb.bean.event;

/**
 * 优惠券领取成功
 */
public class EventCoupon {
}
