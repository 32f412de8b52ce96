/*
 * Shows a short toast from any thread by posting it to a handler on the main looper, and builds it
 * from the application context so the queued post does not hold the caller's activity.
 */
package com.lc.dianshang.myb.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 统一的短提示，可以在任何线程调用
 */
public class ToastManage {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void s(Context context, String msg) {
        // A null context drops the message without any toast.
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        handler.post(() -> Toast.makeText(app, msg, Toast.LENGTH_SHORT).show());
    }
}
