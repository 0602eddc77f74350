package com.rennedor.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on amounts given as text. Results are rounded half up to the given
 * number of decimals and returned as plain text. Text that is not a number counts as 0.
 */
public class BigDecimalUtils {

    private static BigDecimal of(String v) {
        if (v == null || v.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static String add(String a, String b, int scale) {
        return of(a).add(of(b)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String mul(String a, String b, int scale) {
        return of(a).multiply(of(b)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * a / b; a divisor of 0 gives 0.
     */
    public static String div(String a, String b, int scale) {
        BigDecimal divisor = of(b);
        if (divisor.signum() == 0) {
            return BigDecimal.ZERO.setScale(scale).toPlainString();
        }
        return of(a).divide(divisor, scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * The number with scale decimals, e.g. changeNumber("1.2", 2) is "1.20".
     */
    public static String changeNumber(String v, int scale) {
        return of(v).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * True when a is greater than or equal to b.
     */
    public static boolean compare(String a, String b) {
        return of(a).compareTo(of(b)) >= 0;
    }

    public static String round(double v, int scale) {
        return new BigDecimal(Double.toString(v)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String round(String v, int scale) {
        return changeNumber(v, scale);
    }
}
