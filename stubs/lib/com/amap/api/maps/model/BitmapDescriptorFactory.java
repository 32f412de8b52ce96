// Stand-in for AMap's map SDK (its map engine is native code that can't run here).
package com.amap.api.maps.model;

import android.content.Context;

/** Only the SDK's context: the application context of the last map view made (null before any). */
public final class BitmapDescriptorFactory {

    private static Context context;

    private BitmapDescriptorFactory() {
    }

    public static Context getContext() {
        return context;
    }

    /** Called by MapView, as the SDK keeps the context of the map it sets up. */
    public static void keep(Context c) {
        context = c.getApplicationContext();
    }
}
