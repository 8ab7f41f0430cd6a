package com.valtefen.chatlive.utils.exchange;

import java.math.BigDecimal;

/**
 * Exact money arithmetic on decimal strings.
 */
public class BigDecimalUtils {

    /** v1 - v2 with scale decimals (half up). */
    public static String sub(String v1, String v2, int scale) {
        // Both strings must be decimal numbers, or the constructor throws; sub("10", "3.335", 2)
        // gives 6.665, rounded half up to "6.67".
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** v1 / v2 with scale decimals (half up). */
    public static String div(String v1, String v2, int scale) {
        // A divisor of "0" throws ArithmeticException; div("10", "3", 2) gives "3.33".
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** true when v1 is greater than v2. */
    public static boolean compare(String v1, String v2) {
        // compareTo ignores scale, so "1.0" is not greater than "1.00".
        return new BigDecimal(v1).compareTo(new BigDecimal(v2)) > 0;
    }
}
