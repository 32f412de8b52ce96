// Stand-in for AMap's map SDK (its map engine is native code that can't run here): a position.
package com.amap.api.maps.model;

/** A position in degrees. */
public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
