package com.lc.dianshang.myb.bean.event;

/**
 * 直播已结束，退出直播间
 */
public class EventQuit {
}
