package com.lc.dianshang.myb.bean.event;

/**
 * 订单详情有变化，需要刷新
 */
public class EventOrderDet {
}
