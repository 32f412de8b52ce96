// Stand-in for AMap's search SDK (it asks AMap's web service, which can't be had).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/** Which address to find: the one within radius metres of the point. */
public class RegeocodeQuery {

    private final LatLonPoint point;
    private final float radius;
    private final String latLonType;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public float getRadius() {
        return radius;
    }
}
