// Stand-in for AMap's geocoding (it asks AMap's web service, which can't be had): it answers from
// the places of com.amap.api.services.core.Places.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

/**
 * Reverse geocoding: the address of the nearest place within the query's radius of the point
 * (province, city, district and the formatted address province+city+district+street); where no
 * place is that near, an empty address. Answers come on the main thread with code 1000 (AMap's
 * success code).
 */
public final class GeocodeSearch {

    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    public final void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public final void getFromLocationAsyn(RegeocodeQuery query) {
        Places.answer(() -> {
            LatLonPoint p = query.getPoint();
            Places.Place found = null;
            double best = query.getRadius();
            for (Places.Place place : Places.all()) {
                double d = Places.metres(p.getLatitude(), p.getLongitude(), place.lat, place.lng);
                if (d <= best) {
                    best = d;
                    found = place;
                }
            }
            RegeocodeAddress address = found == null ? new RegeocodeAddress("", "", "", "")
                    : new RegeocodeAddress(found.fullAddress(), found.province, found.city, found.district);
            return new RegeocodeResult(query, address);
        }, result -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, 1000);
            }
        });
    }
}
