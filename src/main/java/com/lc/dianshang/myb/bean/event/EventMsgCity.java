/*
 * Carries the located city name in the public field city, which is null until set.
 */
package com.lc.dianshang.myb.bean.event;

/**
 * 定位到的城市
 */
public class EventMsgCity {
    public String city;
}
