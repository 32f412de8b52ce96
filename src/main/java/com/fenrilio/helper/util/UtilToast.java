/*
 * Holds the application context from init, so show can make short toasts without a caller context;
 * before init, show does nothing.
 */
package com.fenrilio.helper.util;

import android.content.Context;
import android.widget.Toast;

public class UtilToast {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void show(String msg) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
