// Stand-in for AMap's search SDK (it asks AMap's web service, which can't be had).
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/** One page of places found. */
public class PoiResult {

    private final ArrayList<PoiItem> pois;

    PoiResult(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
