// Stand-in for AMap's map SDK (its map engine is native code that can't run here).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/** A change of the camera, made by CameraUpdateFactory and applied by AMap.moveCamera. */
public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
