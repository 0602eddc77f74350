/*
 * Screen helpers that tie a button to its input fields, convert dp to pixels and open the app's
 * notification settings.
 */
package com.rennedor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

/**
 * Small screen helpers.
 */
public class NormalUtils {

    /**
     * Keeps the button enabled (full opacity) only while every field holds text, otherwise
     * disabled and half transparent; applied now and on every edit.
     */
    public static void isNotEmpty(Button button, EditText... fields) {
        // One watcher is shared by all fields, and update rechecks every field, so whichever field
        // changes, the button follows the whole set.
        OnInputChangeListener watcher = new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                update(button, fields);
            }
        };
        for (EditText field : fields) {
            field.addTextChangedListener(watcher);
        }
        update(button, fields);
    }

    private static void update(Button button, EditText[] fields) {
        boolean filled = true;
        for (EditText field : fields) {
            // Stops at the first empty field; with no fields at all the loop never runs and the
            // button stays enabled.
            if (TextUtils.isEmpty(field.getText())) {
                filled = false;
                break;
            }
        }
        button.setEnabled(filled);
        button.setAlpha(filled ? 1.0f : 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Opens the system notification settings of this app.
     */
    public static void goToNotification(Context context) {
        Intent intent;
        // Android 8.0 and later open the app's notification page; older versions fall back to the
        // app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
