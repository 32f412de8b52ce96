/*
 * Event holding the chosen Address in a public, reassignable item field.
 */
package com.lc.dianshang.myb.bean.event;

import com.lc.dianshang.myb.bean.Address;

/**
 * 地图上选好的地址
 */
public class EventAddr {
    public Address item;

    public EventAddr(Address item) {
        this.item = item;
    }
}
