package com.rennedor.utils;

import android.os.Build;

import java.util.Locale;

/**
 * Facts about the device.
 */
public class SystemUtil {

    /**
     * The brand in upper case, e.g. "XIAOMI", "HUAWEI"; "" when unknown.
     */
    public static String getDeviceBrand() {
        return Build.BRAND == null ? "" : Build.BRAND.toUpperCase(Locale.ROOT);
    }

    /**
     * True on Xiaomi devices (MIUI).
     */
    public static boolean isMIUI() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
