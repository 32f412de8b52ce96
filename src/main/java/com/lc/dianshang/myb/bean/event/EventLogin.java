/*
 * isLogin is true for a login and false for a logout; it defaults to false.
 */
package com.lc.dianshang.myb.bean.event;

/**
 * 登录或退出登录
 */
public class EventLogin {
    public boolean isLogin;
}
