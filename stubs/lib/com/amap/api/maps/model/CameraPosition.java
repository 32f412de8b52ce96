// Stand-in for AMap's map SDK (its map engine is native code that can't run here): the camera.
package com.amap.api.maps.model;

/** Where the map looks: its centre (target) and zoom level. */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "target=" + target + ",zoom=" + zoom;
    }
}
