// Stand-in for AMap's map SDK (its map engine is native code that can't run here).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Centre the map on the position at this zoom level (3 to 19, as AMap allows). */
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(new CameraPosition(target, Math.max(3, Math.min(19, zoom))));
    }
}
