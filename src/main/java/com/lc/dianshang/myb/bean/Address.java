package com.lc.dianshang.myb.bean;

public class Address {

    /**
     * member_address_id : 1
     * province : 广东
     * city : 深圳
     * area : 福田区
     * is_default : 1
     */

    public String member_address_id, name, province, city, area, phone, address, is_default, street, payType, location_address;
    /**
     * Coordinates are doubles, while every other field, even ids and flags, is a string.
     */
    public double lat,lng;
}
