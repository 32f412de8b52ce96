package com.tencent.qcloud.tuicore.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for TUIKit (not served): runs tasks later on the main thread.
 */
public class BackgroundTasks {

    private static final BackgroundTasks INSTANCE = new BackgroundTasks();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static BackgroundTasks getInstance() {
        return INSTANCE;
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }
}
