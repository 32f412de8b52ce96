package com.tencent.qcloud.tuicore.util;

import java.util.Locale;

/**
 * Stand-in for TUIKit (not served): formats a byte count for display, e.g. 1572864 as "1.5 MB".
 */
public class FileUtil {

    private static final String[] UNITS = {"KB", "MB", "GB", "TB"};

    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, UNITS[unit]);
    }
}
