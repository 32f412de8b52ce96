package com.mob;

import android.content.Context;

/**
 * Stand-in for MobSDK (ShareSDK's core, a sign-in and sharing service, not served): it only keeps
 * whether the user granted the privacy policy and whether init ran.
 */
public class MobSDK {

    private static Context context;
    private static boolean granted;

    public static void init(Context ctx) {
        context = ctx;
    }

    public static void submitPolicyGrantResult(boolean grant, Object callback) {
        granted = grant;
    }

}
