// Stand-in for AMap's map SDK (its map engine is native code that can't run here).
package com.amap.api.maps;

import android.location.Location;

/** What feeds the map's "my location" layer. */
public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
