package com.lc.dianshang.myb.bean.event;

/**
 * 订单有变化，需要刷新
 */
public class EventOrder {
}
