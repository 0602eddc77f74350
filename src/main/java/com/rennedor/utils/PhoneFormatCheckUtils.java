package com.rennedor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Phone number checks and the dialer.
 */
public class PhoneFormatCheckUtils {

    /**
     * A mainland mobile number: 11 digits starting 13-19.
     */
    public static boolean isPhoneLegal(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * A fixed-line number: 7-8 digits, optionally after an area code 0xx or 0xxx and a "-".
     */
    public static boolean checkPhone(String phone) {
        return phone != null && phone.matches("(0\\d{2,3}-?)?\\d{7,8}");
    }

    /**
     * Opens the dialer with the number filled in (the user places the call).
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
