package com.lc.dianshang.myb.bean.event;

/**
 * 账号在其它终端登录，被挤下线
 */
public class EventImOffline {
}
