/*
 * All three values come through the constructor, and the receiver picks city or area by isCity
 * while the other value still rides along.
 */
package com.lc.dianshang.myb.bean.event;

/**
 * 选好了城市或区县：isCity 为 true 时显示 city，否则显示 area
 */
public class EventSelct {
    public boolean isCity;
    public String area;
    public String city;

    public EventSelct(boolean isCity, String area, String city) {
        this.isCity = isCity;
        this.area = area;
        this.city = city;
    }
}
