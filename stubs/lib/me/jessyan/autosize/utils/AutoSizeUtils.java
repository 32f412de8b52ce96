package me.jessyan.autosize.utils;

import android.content.Context;

/**
 * Stand-in for AndroidAutoSize (not served): dp and sp to pixels with the screen's own density.
 */
public class AutoSizeUtils {

    public static int dp2px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
