package com.lc.dianshang.myb.bean.event;

/**
 * IM已登录，会话列表需要刷新
 */
public class EventIM {
}
