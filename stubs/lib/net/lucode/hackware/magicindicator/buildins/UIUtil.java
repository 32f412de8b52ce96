package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

/**
 * Stand-in for MagicIndicator's UIUtil (not served): screen size helper.
 */
public final class UIUtil {

    private UIUtil() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
