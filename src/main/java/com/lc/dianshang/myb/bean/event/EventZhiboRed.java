package com.lc.dianshang.myb.bean.event;

/**
 * 直播间红包已支付，可以发红包消息
 */
public class EventZhiboRed {
}
