// Stand-in for AMap's map SDK (its map engine is native code that can't run here).
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * The map of a MapView: it keeps the camera (at first AMap's default, Beijing at zoom 10) and the
 * settings; a camera move reports onCameraChange and then onCameraChangeFinish on the main thread,
 * as the SDK does once its engine has moved. Enabling "my location" activates the LocationSource,
 * whose positions the view marks.
 */
public class AMap {

    public static final int MAP_TYPE_NORMAL = 1;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Handler main = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(39.924216, 116.397865), 10);
    private OnCameraChangeListener cameraListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    Location myLocation;
    boolean trafficEnabled;
    int mapType = MAP_TYPE_NORMAL;

    AMap(MapView view) {
        this.view = view;
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (myLocationEnabled) {
            activate();
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null && enabled) {
            activate();
        } else if (locationSource != null) {
            locationSource.deactivate();
        }
    }

    private void activate() {
        locationSource.activate(location -> {
            myLocation = location;
            view.invalidate();
        });
    }

    public void moveCamera(CameraUpdate update) {
        move(update.position, true);
    }

    /** Sets the camera; finished tells the listener that the move ended (a drag ends later). */
    void move(CameraPosition position, boolean finished) {
        camera = position;
        view.invalidate();
        main.post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChange(position);
                if (finished) {
                    cameraListener.onCameraChangeFinish(position);
                }
            }
        });
    }
}
