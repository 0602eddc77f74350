/*
 * Debug and error logging; String.valueOf turns a null message into the text "null" before
 * logging.
 */
package com.rennedor.utils;

import android.util.Log;

/**
 * The app's log calls, on android.util.Log.
 */
public class LoggerUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
