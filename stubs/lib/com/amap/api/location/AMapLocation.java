/*
 * Builds a location from a comma-separated setting instead of a real fix; street is never set, so
 * getStreet gives "" in this stub, unlike AMap, which fills it from the fix's address.
 */
package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap's location result: a position with its address parts, or an error code.
 */
public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo = "success";
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String address = "";

    private AMapLocation() {
        super("lbs");
    }

    /** setting: "lng,lat,province,city,district,address" (the address may be left out) */
    static AMapLocation fromSetting(String setting) {
        AMapLocation l = new AMapLocation();
        String[] p = setting == null ? new String[0] : setting.split(",", 6);
        try {
            l.setLongitude(Double.parseDouble(p[0].trim()));
            l.setLatitude(Double.parseDouble(p[1].trim()));
            l.country = "中国";
            l.province = p[2].trim();
            l.city = p[3].trim();
            l.district = p[4].trim();
            l.address = p.length > 5 ? p[5].trim() : l.province + l.city + l.district;
        } catch (RuntimeException e) {
            l.errorCode = 12;
            l.errorInfo = "没有可用的定位";
        }
        return l;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }

    /** the address after its province and city */
    public String getDescription() {
        String rest = address.startsWith(province) ? address.substring(province.length()) : address;
        return rest.startsWith(city) ? rest.substring(city.length()) : rest;
    }
}
