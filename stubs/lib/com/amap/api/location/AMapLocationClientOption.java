/*
 * Holds location options; the mode and needAddress are stored but ignored in this stub, unlike
 * AMap, where they shape each fix.
 */
package com.amap.api.location;

/**
 * Stand-in for AMap's location options: once or every interval ms; the other settings are kept.
 */
public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private AMapLocationMode mode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private boolean needAddress = true;
    private long interval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.mode = mode;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    boolean isOnceLocation() {
        return onceLocation;
    }

    long getInterval() {
        return interval;
    }
}
