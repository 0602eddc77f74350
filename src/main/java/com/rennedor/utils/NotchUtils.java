/*
 * Detects whether the device screen has a notch by asking each vendor's own API in turn.
 * hasNotchScreen ORs four checks: a MIUI system property read through reflection, a Huawei utility
 * class, an OPPO system feature flag and a vivo feature class. Each reflective check returns false
 * or 0 when its class or method is absent, so other vendors' checks fail quietly on a given
 * device.
 */
package com.rennedor.utils;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * @des 刘海屏工具类
 */
public class NotchUtils {

    /* @des: vivo刘海屏圆角屏
     */
    public static final int VIVO_FILLET=0x00000008;
    /* @des: vivo刘海屏
     */
    public static final int VIVO_NOTCH=0x00000020;


    /**
     * Reads an int system property through the hidden SystemProperties class, and only on MIUI.
     * Any other system, and any reflection failure caught below, yields 0. The default passed to
     * getInt is also 0, so an unset property reads as 0.
     */
    public static int getInt(String key, Context context) {
        int result = 0;
        if (SystemUtil.isMIUI()) {//如果是MIUI
            try {
                Class<?> systemPropertiesClass = context.getClassLoader().loadClass("android.os.SystemProperties");
                Method getIntMethod = systemPropertiesClass.getMethod("getInt", new Class[]{String.class, Integer.TYPE});
                // getInt is static, so the object passed as the receiver is ignored.
                result = (int) (Integer) getIntMethod.invoke(systemPropertiesClass, new Object[]{new String(key), new Integer(0)});
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /* @des: 华为适配Notch
             判断是否有刘海,有刘海返回true,没有刘海返回false
    */
    public static boolean hasNotchAtHuawei(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // Any Throwable, including a class missing on devices from other vendors, leaves the
            // result false.
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Throwable e) {
        }
        return ret;
    }

    /*@des: OPPO适配Notch
     */
    public static boolean hasNotchAtOPPO(Context context) {
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /* @des: VIVO适配Notch
             判断是否支持刘海 VIVO_NOTCH = 0x00000020;
     */
    public static boolean hasNotchAtVivo(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class FtFeature = classLoader.loadClass("android.util.FtFeature");
            Method method = FtFeature.getMethod("isFeatureSupport", int.class);
            // Asks the vivo feature class whether the VIVO_NOTCH flag is supported; any failure
            // leaves the result false.
            ret = (boolean) method.invoke(FtFeature, VIVO_NOTCH);
        } catch (Throwable e) {

        }
        return ret;
    }

    public static boolean hasNotchScreen(Context context) {
        // Evaluation stops at the first true check, so later vendor lookups run only when the
        // earlier ones report no notch.
        return getInt("ro.miui.notch", context) == 1 || hasNotchAtHuawei(context) || hasNotchAtOPPO(context) || hasNotchAtVivo(context);
    }
}
