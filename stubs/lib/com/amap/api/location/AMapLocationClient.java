package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's location client (a device and a map service, not usable here): it reports
 * the position given by the system property myb.location, "lng,lat,province,city,district,address".
 * Without that setting every request reports a failed fix (error code 12).
 */
public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new Exception("context is null");
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void startLocation() {
        started = true;
        handler.post(this::report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!started || listener == null) {
            return;
        }
        listener.onLocationChanged(AMapLocation.fromSetting(System.getProperty("myb.location")));
        if (option.isOnceLocation()) {
            started = false;
        } else {
            handler.postDelayed(this::report, option.getInterval());
        }
    }
}
