package com.smart.dntz.utils;

import java.math.BigDecimal;

/**
 * Null-safe BigDecimal helpers.
 */
public class DecimalUtils {

    /**
     * True when both are null or both hold the same value, scale ignored (1.0 equals 1.00).
     */
    public static boolean areEqual(BigDecimal a, BigDecimal b) {
        // Exactly one null gives false; both null gives true through the identity check.
        if (a == null || b == null) {
            return a == b;
        }
        return a.compareTo(b) == 0;
    }
}
