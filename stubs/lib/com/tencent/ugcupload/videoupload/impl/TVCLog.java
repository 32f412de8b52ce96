package com.tencent.ugcupload.videoupload.impl;

import android.content.Context;

/**
 * Stand-in for Tencent UGC video upload (not served): switch for the upload's debug logging.
 * The stand-in uploads nothing and logs nothing, so the switch has no effect.
 */
public class TVCLog {

    public static void setDebuggable(boolean enable, Context context) {
    }
}
