package com.lc.dianshang.myb.bean.event;

/**
 * 微信支付完成
 */
public class EventWePay {
}
