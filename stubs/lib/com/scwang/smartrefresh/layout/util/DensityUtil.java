package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served): dp to pixel conversion with the system display
 * density.
 */
public class DensityUtil {

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
