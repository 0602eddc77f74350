package com.rennedor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.rennedor.BaseApplication;
import com.rennedor.login.login.bean.AccountInfo;

/**
 * The app's stored settings and login data, in the "userinfo" preferences of the application.
 * Unset strings read as null, booleans as false (or the given default), numbers as 0 (or the
 * given default). Storing a null string removes the key.
 */
public class SpUtil {

    private static SharedPreferences sp() {
        return BaseApplication.sAppContext.getSharedPreferences(BaseApplication.USERINFO, Context.MODE_PRIVATE);
    }

    public static String getSpString(String key) {
        return sp().getString(key, null);
    }

    public static void setSpString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getSpBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public static boolean getSpBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static void setSpBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static int getSpInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static void setSpNumInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getSpLong(String key) {
        return sp().getLong(key, 0L);
    }

    public static void setSpLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    /**
     * The signed-in user's type: 1 owner, 2 store manager, 3 waiter, 4 cashier; 0 when nobody is
     * signed in.
     */
    public static int getAuthCode() {
        AccountInfo info = BaseApplication.getAccountInfo();
        return info == null ? 0 : info.getUserType();
    }

    public static void clear() {
        sp().edit().clear().commit();
    }
}
