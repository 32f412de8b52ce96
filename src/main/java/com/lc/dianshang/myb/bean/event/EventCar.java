/*
 * refresh tells the receiver whether to reload; the flag stays public and mutable.
 */
package com.lc.dianshang.myb.bean.event;

/**
 * 购物车有变化，需要刷新
 */
public class EventCar {
    public boolean refresh;

    public EventCar(boolean refresh) {
        this.refresh = refresh;
    }
}
