// Stand-in for AMap's map SDK (its map engine is native code that can't run here).
package com.amap.api.maps;

/** The map's on-screen controls; the stand-in view draws none of them, it only keeps the settings. */
public final class UiSettings {

    boolean myLocationButtonEnabled = true;
    int logoBottomMargin;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }
}
