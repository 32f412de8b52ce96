// Stand-in for AMap's search SDK (it asks AMap's web service, which can't be had).
package com.amap.api.services.geocoder;

/** The answer of a reverse geocode, with the query it answers. */
public class RegeocodeResult {

    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return query;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
