package com.lc.dianshang.myb.utils;

/**
 * 文字格式
 */
public class StringUtils {

    /**
     * Distance from the server's cm value: "%.2fm", or "%.2fkm" from 1000 m up,
     * e.g. 45000 → "450.00m", 250000 → "2.50km"
     */
    public static String getFormatDistanceString(double cm) {
        double m = cm / 100;
        if (m >= 1000) {
            return String.format("%.2f", m / 1000) + "km";
        }
        return String.format("%.2f", m) + "m";
    }

    /**
     * A query value with the characters that would cut or split it (%, &, #, + and space)
     * escaped. Other text, such as Chinese, is left as it is; null stays "null".
     */
    public static String escapeQuery(String s) {
        return String.valueOf(s).replace("%", "%25").replace("&", "%26").replace("#", "%23").replace("+", "%2B").replace(" ", "%20");
    }
}
