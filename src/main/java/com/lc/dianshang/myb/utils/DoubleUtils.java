package com.lc.dianshang.myb.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算：用 BigDecimal 避免 double 的误差
 */
public class DoubleUtils {

    /**
     * a × b, e.g. mul(3, 19.9) = 59.7
     */
    public static double mul(double a, double b) {
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }

    /**
     * Two decimals, rounded half up, e.g. 59.7 → "59.70"
     */
    public static String keepDot2(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
