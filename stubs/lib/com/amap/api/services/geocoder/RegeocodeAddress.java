// Stand-in for AMap's search SDK (it asks AMap's web service, which can't be had).
package com.amap.api.services.geocoder;

/** An address: the whole (formatted) text and its region parts; all "" when nothing is known. */
public class RegeocodeAddress {

    private final String formatAddress;
    private final String province;
    private final String city;
    private final String district;

    RegeocodeAddress(String formatAddress, String province, String city, String district) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getFormatAddress() {
        return formatAddress;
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
}
