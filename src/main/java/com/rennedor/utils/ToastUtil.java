/*
 * Routes every toast through the application context and a main-looper handler; the one-argument
 * form uses the app's stored context.
 */
package com.rennedor.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.rennedor.BaseApplication;

/**
 * Short toasts; callable from any thread (shown on the main thread). Empty messages show nothing.
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        showToast(BaseApplication.sAppContext, msg);
    }

    public static void showToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context outlives the caller, so a toast posted for later holds no
        // activity; the caller's context is used when there is none.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(app, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
