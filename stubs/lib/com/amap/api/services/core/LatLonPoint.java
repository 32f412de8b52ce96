// Stand-in for AMap's search SDK (it asks AMap's web service, which can't be had).
package com.amap.api.services.core;

/** A position in degrees. */
public class LatLonPoint {

    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
