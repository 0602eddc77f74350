package com.rennedor.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Null-safe string helpers.
 */
public class StringUtil {

    /**
     * Joins the parts as text; a null part adds nothing, so bulidingMoreStr(null) is "".
     */
    public static String bulidingMoreStr(Object... parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                if (part != null) {
                    sb.append(part);
                }
            }
        }
        return sb.toString();
    }

    /**
     * True for null, "" and whitespace only.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * "" for null, otherwise s itself.
     */
    public static String isNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * True when the id stands for all stores: empty or "0" (the pickers' "全部门店" entry has no id).
     */
    public static boolean checkStoreId(String storeId) {
        return TextUtils.isEmpty(storeId) || "0".equals(storeId);
    }

    public static boolean contains(String s, String part) {
        return s != null && part != null && s.contains(part);
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Money text with two decimals, "0.00" for null.
     */
    public static String getAmount(Double amount) {
        if (amount == null) {
            return "0.00";
        }
        return new BigDecimal(amount.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Label of a chart axis value: in 万 (ten thousands) once the axis maximum reaches 10000,
     * otherwise the plain value with up to two decimals.
     */
    public static String getValue(float value, float maxValue) {
        DecimalFormat format = new DecimalFormat("#0.##");
        if (maxValue >= 10000) {
            return format.format(value / 10000) + "万";
        }
        return format.format(value);
    }

    /**
     * Drops the last character (a trailing separator); null and "" come back unchanged.
     */
    public static String removeLastChar(String s) {
        if (s == null || s.length() == 0) {
            return s;
        }
        return s.substring(0, s.length() - 1);
    }

    public static String replace(String s, String target, String replacement) {
        if (s == null) {
            return "";
        }
        return s.replace(target, replacement);
    }
}
