/* Stand-in for Xiaomi's MiPushClient (vendor push): records the registration it is asked for. */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    private static String appId;
    private static String appKey;

    public static void registerPush(Context context, String appId, String appKey) {
        MiPushClient.appId = appId;
        MiPushClient.appKey = appKey;
    }

    public static String getAppId() { return appId; }
    public static String getAppKey() { return appKey; }
}
