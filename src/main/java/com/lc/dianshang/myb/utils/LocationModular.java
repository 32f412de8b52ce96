package com.lc.dianshang.myb.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德持续定位：有回调时开始定位，每次定位结果分发给所有回调，最后一个回调移除时停止
 */
public class LocationModular implements AMapLocationListener {

    /** Ms between two fixes */
    private static final long INTERVAL = 2000;

    private final AMapLocationClient client;
    private final List<OnLocateionChangeCallBack> callBacks = new ArrayList<>();
    private boolean started;

    /**
     * Throws what AMapLocationClient throws, e.g. when the privacy terms were not agreed
     */
    public LocationModular(Context context) throws Exception {
        client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setInterval(INTERVAL);
        client.setLocationOption(option);
        client.setLocationListener(this);
    }

    /**
     * Adds a callback once (adding it again does nothing) and starts locating
     */
    public void addOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        if (callBack != null && !callBacks.contains(callBack)) {
            callBacks.add(callBack);
        }
        if (!started && !callBacks.isEmpty()) {
            started = true;
            client.startLocation();
        }
    }

    /**
     * Removes a callback; locating stops when none is left
     */
    public void removeOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        callBacks.remove(callBack);
        if (started && callBacks.isEmpty()) {
            started = false;
            client.stopLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null) {
            return;
        }
        // A copy, so a callback may remove itself while being told
        for (OnLocateionChangeCallBack callBack : new ArrayList<>(callBacks)) {
            if (location.getErrorCode() == 0) {
                callBack.onLocationChange(location);
            } else {
                callBack.onLocationError(location);
            }
        }
    }

    public interface OnLocateionChangeCallBack {

        /** A fix with error code 0 */
        void onLocationChange(AMapLocation aMapLocation);

        /** A failed fix; getErrorCode / getErrorInfo tell why */
        void onLocationError(AMapLocation aMapLocation);
    }
}
