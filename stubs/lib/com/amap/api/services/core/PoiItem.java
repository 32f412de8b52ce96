// Stand-in for AMap's search SDK (it asks AMap's web service, which can't be had).
package com.amap.api.services.core;

/** A place found by PoiSearch: its name (title), street address (snippet), region and position. */
public class PoiItem {

    private final String title;
    private final String snippet;
    private final String provinceName;
    private final String cityName;
    private final String adName;
    private final LatLonPoint point;

    PoiItem(Places.Place p) {
        title = p.title;
        snippet = p.street;
        provinceName = p.province;
        cityName = p.city;
        adName = p.district;
        point = new LatLonPoint(p.lat, p.lng);
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }
}
